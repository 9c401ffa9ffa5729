/*
 * Resizes the day wheel when the year or month wheel settles. The year is the wheel index plus
 * 1980 and the month is the index plus 1. The day wheel's top index is that month's day count
 * minus 1, so for a 31-day month it is 30.
 */
package picker;

import com.contrarywind.listener.OnItemSelectedListener;

import flc.ast.databinding.DialogSelDateBinding;
import flc.ast.dialog.SelDateDialog;

/**
 * Year or month wheel of SelDateDialog: sizes the day wheel to the chosen month.
 */
public class YearSelectedListener implements OnItemSelectedListener {
    private final SelDateDialog dialog;

    public YearSelectedListener(SelDateDialog dialog, String[] split) {
        this.dialog = dialog;
    }

    /**
     * The index argument is not used: both wheels are read from the dialog's binding each time.
     */
    @Override
    public void onItemSelected(int index) {
        DialogSelDateBinding binding = dialog.mDataBinding;
        int year = binding.wheelYear.getCurrentItem() + 1980;
        int month = binding.wheelMonth.getCurrentItem() + 1;
        SelDateDialog.initWheelViewWithMax(dialog, binding.wheelDay, SelDateDialog.getMonthAllDay(year, month) - 1);
    }
}
