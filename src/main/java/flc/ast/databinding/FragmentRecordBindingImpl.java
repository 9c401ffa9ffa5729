/*
 * Fills FragmentRecordBinding from a layout with no bound variables: mapBindings places the two
 * ids from sViewsWithIds into a three-slot array and the private constructor casts slot 1 and slot
 * 2 for the parent. mDirtyFlags, guarded by the instance lock, is the only state the other methods
 * touch.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import flc.ast.utils.NonScrollableRecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

public class FragmentRecordBindingImpl extends FragmentRecordBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The layout id container fills eventContainer, so the field name and id differ.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.rvRecord, 2);
    }

    public FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is never read; 3 slots cover indexes up to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, (StkEvent1Container) b[1], (NonScrollableRecyclerView) b[2]);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and ignored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
