/*
 * Finds the template screen's views inside an inflated root and passes them to the abstract
 * binding's constructor. mapBindings fills an array where slot 0 is the root LinearLayout and
 * slots 1 to 5 are the views listed in sViewsWithIds. The only mutable state is mDirtyFlags,
 * guarded by this object's monitor. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

import yyxm.rcxg.fgdkj.R;

public class ActivityTemplateBindingImpl extends ActivityTemplateBinding {

    /**
     * Maps a view id to its slot in the bindings array. If a slot number changes here, the
     * matching cast index in the private constructor must change with it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTemplateBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.rvTemplateTitle, 3);
        sViewsWithIds.put(R.id.rvTemplate, 4);
        sViewsWithIds.put(R.id.tvAddCustom, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is one slot for the root plus the five entries in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero registers no observable fields. Arguments follow the superclass parameter
        // order, not slot order, so container is read from slot 2 and the back image from slot 1.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[3]
            , (StkTextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first requested rebind works on a binding whose fields are all set.
        // It also replaces the field's all-bits-set starting value with 1.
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
        // Accepts every variable id and returns true without storing anything, because this
        // binding has no variable fields.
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
            // Clearing the flags is the whole binding pass, since no view values are computed
            // here. Afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
