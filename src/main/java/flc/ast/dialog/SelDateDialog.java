/*
 * Three cyclic wheels start on today's date, and confirm closes the dialog and maps each wheel
 * index back to a value by adding its start offset. The year and month wheels get a
 * YearSelectedListener built with this dialog and today's date parts. initWheelViewWithMax is the
 * static way to rebuild a wheel from outside the class.
 */
package flc.ast.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;

import flc.ast.R;
import flc.ast.databinding.DialogSelDateBinding;
import picker.YearSelectedListener;
import wheel.WheelStringAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Three wheels choose a date from 1980 to 2060. It is returned through onResult as zero-padded
 * year-month-day, for example "2024-03-09".
 */
public class SelDateDialog extends BaseSmartDialog<DialogSelDateBinding> implements View.OnClickListener {

    private TextResultCallback listener;

    public void setListener(TextResultCallback listener) {
        this.listener = listener;
    }

    public SelDateDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvDateCancel.setOnClickListener(this);
        mDataBinding.tvDateYes.setOnClickListener(this);
        setData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_date_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_date_yes) {
            dismiss();
            // Index plus start: year index 44 gives 2024, month index 2 gives 3, and day index 8
            // gives 9.
            int year = mDataBinding.wheelYear.getCurrentItem() + 1980;
            int month = mDataBinding.wheelMonth.getCurrentItem() + 1;
            int day = mDataBinding.wheelDay.getCurrentItem() + 1;
            listener.onResult(year + "-" + twoDigits(month) + "-" + twoDigits(day));
        }
    }

    /**
     * Calendar months are 0-based, hence month - 1, and setting day 1 keeps the set from rolling
     * into the next month. For example, 2024 and 2 give 29.
     */
    public static int getMonthAllDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * outNum is the last offset, inclusive, so the wheel holds outNum + 1 items. A start of 1980
     * with outNum 80 lists 1980 to 2060, and selectedIndex is the initially selected index.
     */
    private void initWheelView(WheelView wheelView, int start, int outNum, int selectedIndex) {
        wheelView.setDividerColor(Color.parseColor("#EAEAEA"));
        wheelView.setTextColorCenter(Color.parseColor("#000000"));
        wheelView.setLineSpacingMultiplier(2.5f);
        wheelView.setDividerType(WheelView.DividerType.WRAP);
        wheelView.setItemsVisibleCount(5);
        wheelView.setTextSize(18);
        wheelView.setCyclic(true);
        List<String> amList = new ArrayList<>();
        for (int a = 0; a <= outNum; a++) {
            amList.add(twoDigits(a + start));
        }
        wheelView.setAdapter(new WheelStringAdapter(amList));
        wheelView.setCurrentItem(selectedIndex);
    }

    /**
     * Rebuilds a wheel holding 1 to max + 1 and keeps the current index unless it passes max. For
     * example, max 28 moves a day wheel on index 30 (the 31st) to index 28, the 29th.
     */
    public static void initWheelViewWithMax(SelDateDialog dialog, WheelView wheelView, int max) {
        dialog.initWheelView(wheelView, 1, max, Math.min(wheelView.getCurrentItem(), max));
    }

    /**
     * Pads values below 10 with a leading zero: 9 becomes "09", while 1980 stays as is.
     */
    private String twoDigits(int item) {
        return (item < 10 ? "0" : "") + item;
    }

    private void setData() {
        // Today's date is split into year, month and day. For "2024-03-09" the wheels start at
        // indexes 44, 2 and 8, and the day wheel gets 31 - 1 = 30 as its last offset.
        String[] split = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")).split("-");

        initWheelView(mDataBinding.wheelYear, 1980, 80, Integer.parseInt(split[0]) - 1980);
        mDataBinding.wheelYear.setOnItemSelectedListener(new YearSelectedListener(this, split));

        initWheelView(mDataBinding.wheelMonth, 1, 11, Integer.parseInt(split[1]) - 1);
        mDataBinding.wheelMonth.setOnItemSelectedListener(new YearSelectedListener(this, split));

        initWheelView(mDataBinding.wheelDay, 1, getMonthAllDay(Integer.parseInt(split[0]), Integer.parseInt(split[1])) - 1, Integer.parseInt(split[2]) - 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sel_date;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
