/*
 * Finds the habit screen's four views inside an inflated root and passes them to the abstract
 * binding. mapBindings returns five slots: slot 0 is the root LinearLayout and slots 1 to 4 are
 * taken from sViewsWithIds. mDirtyFlags is the only mutable state and is guarded by this object's
 * monitor. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.SlideRecyclerView;

import yyxm.rcxg.fgdkj.R;

public class FragmentHabitBindingImpl extends FragmentHabitBinding {

    /**
     * Each id's slot number here must match its cast index below. For example, the habit list is
     * slot 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHabitAdd, 1);
        sViewsWithIds.put(R.id.rvHabitLabel, 2);
        sViewsWithIds.put(R.id.ivNoData, 3);
        sViewsWithIds.put(R.id.rvHabit, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentHabitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is one root slot plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentHabitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order decides the cast order. The add image from slot 1 comes first, then the
        // no-data layout from slot 3, the habit list from slot 4 and the title list from slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (SlideRecyclerView) bindings[4]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every assignment, so the requested rebind sees complete fields.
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
        // Any id is accepted and nothing is stored.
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
            // Clearing the flags completes the pass, since no values are bound to these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
