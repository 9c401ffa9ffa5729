/*
 * Presents a bottom-sheet vertical picker of day numbers and reports a day string on confirm. The
 * caller sets the type and an initial day before the view is built. initView installs a
 * PickerLayoutManager with a selection listener, then fills the adapter with decimal labels
 * starting at "1", whose count depends on currentType. Confirm dismisses the dialog and passes
 * currentDay to the registered listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.adapter.SelectDayAdapter;
import flc.ast.databinding.DialogSelectDayBinding;
import flc.ast.view.PickerLayoutManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.TimeUtil;

import yyxm.rcxg.fgdkj.R;

public class SelectDayDialog extends BaseSmartDialog<DialogSelectDayBinding> implements View.OnClickListener {
    public OnDaySelectedListener listener;
    public PickerLayoutManager mPickerLayoutManager;
    public SelectDayAdapter mSelectDayAdapter;
    public String currentDay;
    /**
     * Read once, in getSelectDay during initView, so setType must be called before then. The
     * default 0 takes the month branch.
     */
    public int currentType;

    public void setDay(String day) {
        currentDay = day;
    }

    public void setType(int type) {
        currentType = type;
    }

    public SelectDayDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_day;
    }

    @Override
    public void initView(View v) {
        mDataBinding.confirmText.setOnClickListener(this);
        mPickerLayoutManager = new PickerLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false, 0,
                0.4f, true);
        mDataBinding.dayList.setLayoutManager(mPickerLayoutManager);
        mSelectDayAdapter = new SelectDayAdapter();
        mDataBinding.dayList.setAdapter(mSelectDayAdapter);
        // Scrolling to an item makes it currentDay (PickerLayoutManager writes it); until then the
        // value reported on confirm is whatever setDay supplied.
        mPickerLayoutManager.listener = new DaySelectionListener(this) {
            @Override
            public void onSelect(int position) {
            }
        };
        getSelectDay();
    }

    private void getSelectDay() {
        List<String> titleList = new ArrayList<>();
        // type 5 lists the days of a week, otherwise the days of the current month
        if (currentType == 5) {
            for (int i = 1; i <= 7; i++) {
                // Labels are plain decimal strings, so type 5 gives exactly "1" to "7".
                titleList.add("" + i);
            }
        } else {
            // One label is emitted per counted day, so a return of 30 gives "1" through "30".
            int days = TimeUtil.getDaysOfMonth(new Date());
            for (int i = 1; i <= days; i++) {
                titleList.add("" + i);
            }
        }
        mSelectDayAdapter.setList(titleList);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvSelectDayConfirm) {
            // Dismisses before notifying. The reported value is whatever currentDay holds at that
            // moment, which is null if setDay was never called and nothing else assigned the
            // field.
            dismiss();
            if (listener != null) {
                listener.onDaySelected(currentDay);
            }
        }
    }

    public void setListener(OnDaySelectedListener listener) {
        this.listener = listener;
    }

    public interface OnDaySelectedListener {
        void onDaySelected(String day);
    }

    /**
     * Abstract base that only stores the owning dialog and leaves onSelect to the anonymous
     * subclass created in initView. Because it is static, it reaches the dialog only through this
     * field.
     */
    public abstract static class DaySelectionListener implements PickerLayoutManager.SelectionListener {
        public SelectDayDialog dialog;

        public DaySelectionListener(SelectDayDialog dialog) {
            this.dialog = dialog;
        }
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }
}
