/*
 * Fills DialogWhiteListBinding from a layout that has no bound variables. mapBindings stores each
 * id from sViewsWithIds at its slot in a five-slot array, the private constructor casts slots 1 to
 * 4 for the parent, and the dirty-flag methods share mDirtyFlags under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class DialogWhiteListBindingImpl extends DialogWhiteListBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivFirst, 1);
        // Slot numbers do not follow the field order: ivThird is slot 2 and ivSecond slot 4.
        sViewsWithIds.put(R.id.ivThird, 2);
        sViewsWithIds.put(R.id.rvWhiteList, 3);
        sViewsWithIds.put(R.id.ivSecond, 4);
    }

    public DialogWhiteListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogWhiteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout view of another type at any of these slots fails its cast with
        // ClassCastException when the binding is built.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[2], (StkRecycleView) bindings[3]);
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
