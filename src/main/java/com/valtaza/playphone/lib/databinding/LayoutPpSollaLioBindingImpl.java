/*
 * Data binding for the lock float layout, which nests the bottom-buttons binding through an
 * include. mapBindings fills four slots: the root in 0, the included binding in 1 and the two
 * frames in 2 and 3. The child is registered as a contained binding, and invalidation, pending
 * checks, lifecycle owner and execution are all passed on to it. The layout has no expressions of
 * its own, so its dirty flags only record pending work.
 */
package com.valtaza.playphone.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.playphone.lib.BR;
import com.valtaza.playphone.lib.R;

public class LayoutPpSollaLioBindingImpl extends LayoutPpSollaLioBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root (index 0), and its binding goes to slot 1.
        sIncludes.setIncludes(0
            , new String[] {"layout_pp_bottom_btns"}
            , new int[] {1}
            , new int[] {R.layout.layout_pp_bottom_btns});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_top, 2);
        sViewsWithIds.put(R.id.frame_bottom, 3);
    }

    public long mDirtyFlags = -1L;

    public LayoutPpSollaLioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutPpSollaLioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base constructor's order: slot 2 is frameTop, 3 is frameBottom and 1 is
        // the included binding.
        this(bindingComponent, root, (FrameLayout) bindings[2], (FrameLayout) bindings[3], (LayoutPpBottomBtnsBinding) bindings[1]);
        // Links the child so its rebind requests go through this binding.
        setContainedBinding(bottomButtons);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public LayoutPpSollaLioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull FrameLayout frameTop, @NonNull FrameLayout frameBottom, LayoutPpBottomBtnsBinding bottomButtons) {
        super(bindingComponent, root, frameTop, frameBottom, bottomButtons);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks this binding itself as dirty; bit 0 is kept for a change reported by
                // the included binding.
                mDirtyFlags = 2L;
        }
        bottomButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending here.
        if (bottomButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomButtons((LayoutPpBottomBtnsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomButtons(LayoutPpBottomBtnsBinding BottomButtons, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0: flags 0 become 1, so hasPendingBindings
        // returns true until executeBindings clears them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the child runs its own pending bindings.
        ViewDataBinding.executeBindingsOn(bottomButtons);
    }
}
