/*
 * Data binding for the bottom-buttons layout, which holds five image views and has no binding
 * variables or expressions. The public constructor maps the view tree into six slots, with the
 * root in slot 0 and the buttons in slots 1 to 5, and hands them to the base class. The dirty
 * flags only track whether a rebind is pending, and executeBindings just clears them.
 */
package com.valtaza.playphone.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.playphone.lib.R;

public class LayoutPpBottomBtnsBindingImpl extends LayoutPpBottomBtnsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Gives the slot into which mapBindings puts each view it finds by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_swipe_anim, 1);
        sViewsWithIds.put(R.id.tv_swipe_return, 2);
        sViewsWithIds.put(R.id.tv_swipe_stop, 3);
        sViewsWithIds.put(R.id.tv_swipe_in, 4);
        sViewsWithIds.put(R.id.tv_swipe_do, 5);
    }

    /**
     * Starts at -1, with every bit set, so a fresh binding reports pending bindings until
     * executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public LayoutPpBottomBtnsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutPpBottomBtnsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not in number order: slot 5
        // (tv_swipe_do) goes to swipeDo and slot 4 (tv_swipe_in) goes to swipeIn.
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[2],
                (ImageView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    public LayoutPpBottomBtnsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ImageView swipeAnim, @NonNull ImageView swipeDo, @NonNull ImageView swipeIn, @NonNull ImageView swipeReturn, @NonNull ImageView swipeStop) {
        super(bindingComponent, root, swipeAnim, swipeDo, swipeIn, swipeReturn, swipeStop);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
}
