package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityLockBindingImpl extends ActivityLockBinding {

    /**
     * Static and shared across instances. It maps 22 ids to the numbers 1 to 22, while the
     * constructor takes 26 views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public ActivityLockBindingImpl(DataBindingComponent bindingComponent, View view, ImageView btnBack, ImageView btnSetting, LinearLayout llDailyRoutine, LinearLayout llExercise, LinearLayout llFinance, LinearLayout llHealth, LinearLayout llPlace, LinearLayout llWork, TextView tvDailyRoutineMinutes, TextView tvDailyRoutineTips, TextView tvExerciseMinutes, TextView tvExerciseTips, TextView tvFinanceMinutes, TextView tvFinanceTips, TextView tvHealthMinutes, TextView tvHealthTips, TextView tvPlaceMinutes, TextView tvPlaceTips, TextView tvTodayTotalDuration, TextView tvTomatoDailyRoutine, TextView tvTomatoExercise, TextView tvTomatoFinance, TextView tvTomatoHealth, TextView tvWorkMinutes) {
        super(bindingComponent, view, btnBack, btnSetting, llDailyRoutine, llExercise, llFinance, llHealth, llPlace, llWork, tvDailyRoutineMinutes, tvDailyRoutineTips, tvExerciseMinutes, tvExerciseTips, tvFinanceMinutes, tvFinanceTips, tvHealthMinutes, tvHealthTips, tvPlaceMinutes, tvPlaceTips, tvTodayTotalDuration, tvTomatoDailyRoutine, tvTomatoExercise, tvTomatoFinance, tvTomatoHealth, tvWorkMinutes);
    }

    static {
        viewIdMap.put(2131363038, 1);
        viewIdMap.put(2131362296, 2);
        viewIdMap.put(2131363552, 3);
        viewIdMap.put(2131362295, 4);
        viewIdMap.put(2131363042, 5);
        viewIdMap.put(2131363550, 6);
        viewIdMap.put(2131363547, 7);
        viewIdMap.put(2131363545, 8);
        viewIdMap.put(2131363043, 9);
        viewIdMap.put(2131363548, 10);
        viewIdMap.put(2131363551, 11);
        viewIdMap.put(2131363546, 12);
        viewIdMap.put(2131363543, 13);
        viewIdMap.put(2131363039, 14);
        viewIdMap.put(2131363544, 15);
        viewIdMap.put(2131363541, 16);
        viewIdMap.put(2131363040, 17);
        viewIdMap.put(2131363549, 18);
        viewIdMap.put(2131363041, 19);
        viewIdMap.put(2131363542, 20);
        viewIdMap.put(2131363540, 21);
        viewIdMap.put(2131363539, 22);
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty value used. Anything nonzero makes hasPendingBindings report
            // true.
            dirtyFlags = 1;
        }
        // The request comes after the lock is released, so the scheduled pass sees the flag
        // already set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This uses the same lock as invalidateAll and executeBindings, so the flag is never read
        // mid-update.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // No views are touched here, and resetting to 0 completes the pending work.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
