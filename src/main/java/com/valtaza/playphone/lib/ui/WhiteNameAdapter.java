/*
 * Each row bind looks the app name up again with AppUtils.getAppName; the data list keeps only
 * package strings, which WhiteAppClickListener reads back to launch the app.
 */
package com.valtaza.playphone.lib.ui;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.playphone.lib.R;

/**
 * Package names of the allowed apps, shown by app name.
 */
public class WhiteNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WhiteNameAdapter() {
        super(R.layout.item_pp_name);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_pp_name, AppUtils.getAppName(item));
    }
}
