/*
 * Shows each ThemeBean's themeName in the shared item_pp_name row, with no selection state of its
 * own.
 */
package com.valtaza.playphone.lib.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.playphone.lib.R;
import com.valtaza.playphone.lib.data.ThemeBean;

public class ThemeAdapter extends BaseQuickAdapter<ThemeBean, BaseViewHolder> {
    public ThemeAdapter() {
        super(R.layout.item_pp_name);
    }

    @Override
    protected void convert(BaseViewHolder holder, ThemeBean item) {
        holder.setText(R.id.tv_pp_name, item.themeName);
    }
}
