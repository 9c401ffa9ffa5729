/*
 * Builds ActivityLabelManagerBinding from an inflated view. Five ids are mapped to slots 1 to 5,
 * ViewDataBinding.mapBindings collects them with the root at slot 0, and the private constructor
 * casts each slot into the superclass. The binding has no variables, so executeBindings only
 * clears the dirty flag that invalidateAll sets.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.SlideRecyclerView;

import stark.common.basic.view.StkTextView;

import yyxm.rcxg.fgdkj.R;

public class ActivityLabelManagerBindingImpl extends ActivityLabelManagerBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Ids must match the layout exactly as written here, for example R.id.ivLabelMangerBack
        // and R.id.tvLabelMangerEdit; renaming one in the layout requires the same change here.
        sparseIntArray.put(R.id.ivLabelMangerBack, 1);
        sparseIntArray.put(R.id.tvLabelMangerEdit, 2);
        sparseIntArray.put(R.id.container, 3);
        sparseIntArray.put(R.id.rvLabelManager, 4);
        sparseIntArray.put(R.id.tvLabelManagerAdd, 5);
    }

    public ActivityLabelManagerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: the root plus the five registered ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewsWithIds));
    }

    // Views are indexed as registered in viewsWithIds; index 0 is the root layout
    private ActivityLabelManagerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 4 (R.id.rvLabelManager) is cast to SlideRecyclerView for rvLabel, and slot 5
        // (R.id.tvLabelManagerAdd) is cast to StkTextView for tvAdd.
        super(dataBindingComponent, view, 0, (RelativeLayout) bindings[3], (ImageView) bindings[1], (SlideRecyclerView) bindings[4], (StkTextView) bindings[5], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads true between invalidateAll and the next executeBindings, and false after that.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // Returns false because no observable fields were registered with the base class, so no
        // field change ever schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i2, @Nullable Object obj) {
        return true;
    }
}
