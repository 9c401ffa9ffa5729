package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityLockBindingImpl extends ActivityLockBinding {

    /**
     * Static and shared across instances. Slot 0 is the root; ids map to slots 1 to 24.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public ActivityLockBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 25, null, viewIdMap));
    }

    private ActivityLockBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[1], (ImageView) bindings[23], (ImageView) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[24], (TextView) bindings[21], (View) bindings[22]);
        invalidateAll();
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
        viewIdMap.put(R.id.ivBack, 23);
        viewIdMap.put(R.id.tvTime, 24);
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
