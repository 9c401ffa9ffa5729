/*
 * Finds the color dialog's three views in an inflated root and hands them to the abstract binding.
 * mapBindings returns a four-slot array with the root LinearLayout in slot 0 and the id-mapped
 * views in slots 1 to 3. mDirtyFlags is the only mutable state and is read and written under this
 * object's lock. invalidateAll marks it and schedules a rebind, and executeBindings resets it to
 * zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkFrameLayout;

import yyxm.rcxg.fgdkj.R;

public class DialogSelectColorBindingImpl extends DialogSelectColorBinding {

    /**
     * Slot numbers here fix the cast indexes below. For example, the confirm text is slot 2 and
     * the color list is slot 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flSelectColorResult, 1);
        sViewsWithIds.put(R.id.tvSelectColorConfirm, 2);
        sViewsWithIds.put(R.id.rvSelectColor, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public DialogSelectColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogSelectColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so the color list is read from slot 3
        // before the confirm text from slot 2.
        super(bindingComponent, root, 0
            , (StkFrameLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled rebind never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, although nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, because no expressions are bound to these views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
