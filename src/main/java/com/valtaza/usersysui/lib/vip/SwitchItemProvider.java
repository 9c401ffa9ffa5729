/*
 * Binds the item_switch row for the kind of data picked by the type given at construction. Type 1
 * shows the item's string form, type 2 shows a MyRecordBean title with an icon from its repeat
 * flag, and any other type shows an app name with an icon from its selected flag.
 */
package com.valtaza.usersysui.lib.vip;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyRecordBean;
import flc.ast.bean.MyWhiteListBean;

/**
 * Row provider of BarChartAdapter (1, Integer), RecordItemAdapter (2, MyRecordBean) and
 * WhiteListAdapter (4, MyWhiteListBean).
 */
public class SwitchItemProvider extends BaseItemProvider {
    private final int type;

    public SwitchItemProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        // The view type stays 1 whatever the construction type is.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_switch;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object o) {
        if (type == 1) {
            holder.setText(R.id.tvSwitchText, String.valueOf(o));
        } else if (type == 2) {
            MyRecordBean bean = (MyRecordBean) o;
            holder.setText(R.id.tvSwitchText, bean.title);
            holder.setImageResource(R.id.ivSwitch, bean.repeat ? R.drawable.ic_mode_y : R.drawable.ic_mode_n);
        } else {
            // Every type other than 1 and 2 ends up here, so the item must be a MyWhiteListBean or
            // the cast throws ClassCastException.
            MyWhiteListBean bean = (MyWhiteListBean) o;
            holder.setText(R.id.tvSwitchText, AppUtils.getAppName(bean.getPackName()));
            holder.setImageResource(R.id.ivSwitch, bean.selected ? R.drawable.ic_mode_y : R.drawable.ic_mode_n);
        }
    }
}
