/*
 * Shows a centred dialog with a title and a cyclic wheel of two-digit labels from 01 to 60. The
 * right button closes it and hands the chosen number to a TextSelectListener; the left button only
 * closes it. setListener must be called before the user can confirm, or the confirm branch throws
 * NullPointerException.
 */
package flc.ast.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.contrarywind.view.WheelView;

import flc.ast.R;
import flc.ast.databinding.DialogSelTimeBinding;
import wheel.WheelStringAdapter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class SelTimeDialog extends BaseSmartDialog<DialogSelTimeBinding> implements View.OnClickListener {
    private TextSelectListener listener;
    private String title;

    public SelTimeDialog(@NonNull Context context, String title) {
        super(context);
        this.title = title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sel_time;
    }

    // Fills the wheel with the values 1 to 60 and preselects the tenth entry
    private void initWheelView(WheelView wheelView) {
        wheelView.setDividerColor(Color.parseColor("#EAEAEA"));
        wheelView.setTextColorCenter(Color.parseColor("#000000"));
        wheelView.setLineSpacingMultiplier(2.5f);
        wheelView.setDividerType(WheelView.DividerType.WRAP);
        wheelView.setItemsVisibleCount(5);
        wheelView.setTextSize(18);
        // Cyclic mode lets scrolling wrap from 60 back to 01.
        wheelView.setCyclic(true);
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 60; i++) {
            // Values below 10 get a leading zero, so 1 becomes "01" and 10 stays "10".
            list.add((i < 10 ? "0" : "") + i);
        }
        WheelStringAdapter adapter = new WheelStringAdapter(list);
        wheelView.setAdapter(adapter);
        // Index 9 holds "10", so the wheel opens on 10.
        wheelView.setCurrentItem(9);
    }

    @Override
    public void initView(View dialogView) {
        mDataBinding.ivLeft.setOnClickListener(this);
        mDataBinding.ivRight.setOnClickListener(this);
        mDataBinding.tvTime.setText(title);
        initWheelView(mDataBinding.wvTime);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivLeft) {
            dismiss();
        } else if (v.getId() == R.id.ivRight) {
            dismiss();
            // The label at index i is i + 1, so adding 1 recovers the number; index 9 yields 10.
            // The number is sent unpadded, so index 4 sends "5", not "05".
            int m = mDataBinding.wvTime.getCurrentItem() + 1;
            listener.onSelected(m  + "");
        }
    }

    public void setListener(TextSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
