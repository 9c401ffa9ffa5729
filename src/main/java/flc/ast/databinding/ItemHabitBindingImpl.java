/*
 * Finds one habit row's six views inside an inflated root and passes them to the abstract binding.
 * mapBindings fills seven slots: slot 0 is the root LinearLayout and slots 1 to 6 follow
 * sViewsWithIds. mDirtyFlags, read and written under this object's lock, is the only mutable
 * state. invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

import yyxm.rcxg.fgdkj.R;

public class ItemHabitBindingImpl extends ItemHabitBinding {

    /**
     * Slot numbers here fix the cast indexes in the private constructor. For example, the
     * background is slot 1 and the delete image is slot 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHabitBg, 1);
        sViewsWithIds.put(R.id.ivHabitIcon, 2);
        sViewsWithIds.put(R.id.tvHabitName, 3);
        sViewsWithIds.put(R.id.tvHabitPunchInCount, 4);
        sViewsWithIds.put(R.id.ivHabitEdit, 5);
        sViewsWithIds.put(R.id.ivHabitDelete, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemHabitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemHabitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order puts the delete image from slot 6 first and the punch-in count from
        // slot 4 last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (StkLinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, replacing the all-bits-set initial flag value with 1
        // and requesting the first rebind.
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
        // Every id is accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, because no values are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
