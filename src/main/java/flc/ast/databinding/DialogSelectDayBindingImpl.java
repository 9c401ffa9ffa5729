/*
 * Finds the day dialog's two views inside an inflated root and gives them to the abstract binding.
 * The bindings array has three slots: the root LinearLayout in slot 0, the confirm text in slot 1
 * and the day list in slot 2. mDirtyFlags, guarded by this object's monitor, tracks whether a
 * rebind is pending. invalidateAll sets it and requests a rebind, and executeBindings clears it.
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

import yyxm.rcxg.fgdkj.R;

public class DialogSelectDayBindingImpl extends DialogSelectDayBinding {

    /**
     * Maps each view id to a slot. The private constructor's cast indexes must match these
     * numbers.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSelectDayConfirm, 1);
        sViewsWithIds.put(R.id.rvSelectDay, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public DialogSelectDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root and the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogSelectDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The day list comes first in the superclass signature, so slot 2 is cast before slot 1.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after all assignments, so the rebind it requests works on complete fields.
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
        // Reports success for every id without storing a value.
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
            // Only clears the flags. No view values are computed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
