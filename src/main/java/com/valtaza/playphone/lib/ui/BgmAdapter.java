/*
 * Lists track names from BgmBean items and marks the row at selectedPosition as selected.
 */
package com.valtaza.playphone.lib.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.playphone.lib.R;
import com.valtaza.playphone.lib.data.BgmBean;

public class BgmAdapter extends BaseQuickAdapter<BgmBean, BaseViewHolder> {
    /**
     * -1 means no row is selected; rows read this value only when bound, so a caller that changes
     * it must refresh the list.
     */
    public int selectedPosition = -1;

    public BgmAdapter() {
        super(R.layout.item_pp_name);
    }

    @Override
    protected void convert(BaseViewHolder holder, BgmBean item) {
        holder.setText(R.id.tv_pp_name, item.bgmName);
        holder.itemView.setSelected(getItemPosition(item) == selectedPosition);
    }
}
