package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentCountBindingImpl extends FragmentCountBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Twenty-five indexes, 1 to 25, one per view passed to the constructor; adding a view
        // means extending both the map and the constructor.
        sViewsWithIds.put(2131361983, 1);
        sViewsWithIds.put(2131363466, 2);
        sViewsWithIds.put(2131363467, 3);
        sViewsWithIds.put(2131363468, 4);
        sViewsWithIds.put(2131363473, 5);
        sViewsWithIds.put(2131363472, 6);
        sViewsWithIds.put(2131363479, 7);
        sViewsWithIds.put(2131363469, 8);
        sViewsWithIds.put(2131363470, 9);
        sViewsWithIds.put(2131363474, 10);
        sViewsWithIds.put(2131363027, 11);
        sViewsWithIds.put(2131363023, 12);
        sViewsWithIds.put(2131363475, 13);
        sViewsWithIds.put(2131363480, 14);
        sViewsWithIds.put(2131363024, 15);
        sViewsWithIds.put(2131363476, 16);
        sViewsWithIds.put(2131363481, 17);
        sViewsWithIds.put(2131363025, 18);
        sViewsWithIds.put(2131363477, 19);
        sViewsWithIds.put(2131363482, 20);
        sViewsWithIds.put(2131363026, 21);
        sViewsWithIds.put(2131363478, 22);
        sViewsWithIds.put(2131363483, 23);
        sViewsWithIds.put(2131363471, 24);
        sViewsWithIds.put(2131361984, 25);
    }

    public FragmentCountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private FragmentCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, (StkEvent1Container) b[1], (StkEvent5Container) b[25], (LinearLayout) b[11],
                (TextView) b[24], (LinearLayout) b[12], (LinearLayout) b[15], (LinearLayout) b[18],
                (LinearLayout) b[21], (TextView) b[5], (TextView) b[6], (TextView) b[2], (TextView) b[3],
                (TextView) b[13], (TextView) b[16], (TextView) b[19], (TextView) b[22], (TextView) b[14],
                (TextView) b[17], (TextView) b[20], (TextView) b[23], (TextView) b[7], (TextView) b[8],
                (TextView) b[9], (TextView) b[10], (TextView) b[4]);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock is shared with invalidateAll and executeBindings, so this read of the 64-bit
        // flag stays consistent.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used; it is set here before requestRebind so the pending
                // state is visible at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable exists to store; any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
