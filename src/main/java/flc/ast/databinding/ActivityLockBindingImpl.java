/*
 * Binds the views of a screen layout with 24 mapped ids. The public constructor collects them into
 * slots, and the private constructor casts each slot, passes it to the parent and then marks the
 * binding dirty. No variables or observable fields are bound, so dirtyFlags alone records whether
 * a rebind is pending: invalidateAll sets it to 1, executeBindings resets it to 0, and
 * hasPendingBindings tests it.
 */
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
    /**
     * 1 means a rebind is pending and 0 means it is done. Every access in this class happens under
     * the instance lock.
     */
    public long dirtyFlags;

    public ActivityLockBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 25 is one more than the largest mapped index, 24. An id mapped to 25 or higher would not
        // fit in the returned array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 25, null, viewIdMap));
    }

    private ActivityLockBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, ivBack has slot 23 but is
        // the second argument, and tvTime has slot 24 but comes after slot 20. A view missing from
        // the layout leaves its slot null, and null passes through the cast unchanged.
        super(bindingComponent, view, (FrameLayout) bindings[1], (ImageView) bindings[23], (ImageView) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[24], (TextView) bindings[21], (View) bindings[22]);
        // This binding marks itself dirty during construction, so a rebind is requested as soon as
        // it is created.
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.clRoot, 1);
        viewIdMap.put(R.id.ivHeng, 2);
        viewIdMap.put(R.id.llLandscape, 3);
        viewIdMap.put(R.id.llOver, 4);
        viewIdMap.put(R.id.llPerTask, 5);
        viewIdMap.put(R.id.llPortrait, 6);
        viewIdMap.put(R.id.llQuit, 7);
        viewIdMap.put(R.id.lockLayout, 8);
        viewIdMap.put(R.id.noQuit, 9);
        viewIdMap.put(R.id.overClose, 10);
        viewIdMap.put(R.id.perTaskClose, 11);
        viewIdMap.put(R.id.prepareLayout, 12);
        viewIdMap.put(R.id.quitClose, 13);
        viewIdMap.put(R.id.recordQuit, 14);
        viewIdMap.put(R.id.tvRestTime, 15);
        viewIdMap.put(R.id.tvStartTime, 16);
        viewIdMap.put(R.id.tvStartTimeScreen, 17);
        viewIdMap.put(R.id.tvState, 18);
        viewIdMap.put(R.id.tvStateScreen, 19);
        viewIdMap.put(R.id.tvTaskName, 20);
        viewIdMap.put(R.id.tvTime2, 21);
        viewIdMap.put(R.id.viewMask, 22);
        viewIdMap.put(R.id.ivBack, 23);
        viewIdMap.put(R.id.tvTime, 24);
    }

    /**
     * No observable fields are tracked, so this returns false and no change triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value, because this layout declares none.
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Sets the flag under the same lock that hasPendingBindings and executeBindings use, so
        // the three see one consistent value.
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the flag is set, so the scheduled executeBindings finds work pending.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Clears the pending state. There are no expressions to evaluate, so clearing the flag is
        // all that binding does.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
