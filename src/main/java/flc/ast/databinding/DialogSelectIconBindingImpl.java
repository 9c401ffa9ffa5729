/*
 * Finds the icon dialog's six views inside an inflated root and passes them to the abstract
 * binding. mapBindings fills a seven-slot array: slot 0 is the root LinearLayout and slots 1 to 6
 * follow sViewsWithIds. The only mutable state is mDirtyFlags, accessed under this object's lock.
 * invalidateAll sets it to 1 and schedules a rebind, executeBindings resets it to zero, and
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
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

import yyxm.rcxg.fgdkj.R;

public class DialogSelectIconBindingImpl extends DialogSelectIconBinding {

    /**
     * Slot numbers here determine the cast indexes in the private constructor. For example, the
     * icon tab is slot 1 and the icon list is slot 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSelectIconIcon, 1);
        sViewsWithIds.put(R.id.tvSelectIconExpression, 2);
        sViewsWithIds.put(R.id.ivSelectIconResult, 3);
        sViewsWithIds.put(R.id.tvSelectIconConfirm, 4);
        sViewsWithIds.put(R.id.rvSelectIconTitle, 5);
        sViewsWithIds.put(R.id.rvSelectIcon, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public DialogSelectIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogSelectIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. The result image from slot 3 comes first,
        // and the icon tab from slot 1 comes last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (StkTextView) bindings[2]
            , (StkTextView) bindings[1]
            );
        // Slot 0 always holds the root view that mapBindings was given.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the fields are set, which also replaces the all-bits-set initial flag value
        // with 1.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so the pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
