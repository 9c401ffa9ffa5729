/*
 * Builds ActivityAddBinding from an inflated view tree. The static table maps each view id to a
 * slot, ViewDataBinding.mapBindings walks the tree to fill an array of those slots, and the
 * private constructor casts the slots into the superclass fields. The dirtyFlags field records
 * whether a rebind is pending; because the layout binds no expressions, executeBindings only
 * clears it.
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
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkFrameLayout;

import yyxm.rcxg.fgdkj.R;

public class ActivityAddBindingImpl extends ActivityAddBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, so a rebind counts as pending from the start; the constructor's
     * invalidateAll then sets it to 1 until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Slot numbers 1 to 13 are the array indices that the private constructor reads. Changing
        // one here without changing the matching cast moves a view into the wrong field or throws
        // ClassCastException.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivAddBack, 1);
        sparseIntArray.put(R.id.tvAddTitle, 2);
        sparseIntArray.put(R.id.container, 3);
        sparseIntArray.put(R.id.tvAddTemplate, 4);
        sparseIntArray.put(R.id.etAddContent, 5);
        sparseIntArray.put(R.id.flAddSelectIcon, 6);
        sparseIntArray.put(R.id.ivAddIcon, 7);
        sparseIntArray.put(R.id.flAddSelectColor, 8);
        sparseIntArray.put(R.id.rvAddLabel, 9);
        sparseIntArray.put(R.id.tvAddWeekFix, 10);
        sparseIntArray.put(R.id.tvAddMonthFix, 11);
        sparseIntArray.put(R.id.rvAddTime, 12);
        sparseIntArray.put(R.id.tvAddComplete, 13);
    }

    public ActivityAddBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 14 is the array size: slot 0 for the root plus the 13 registered ids; null is passed
        // because no included layouts are mapped.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, viewsWithIds));
    }

    // Views are indexed as registered in viewsWithIds; index 0 is the root layout
    private ActivityAddBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // For example, R.id.ivAddBack is registered as 1, so bindings[1] becomes ivBack, and
        // R.id.tvAddComplete at 13 becomes tvComplete.
        super(dataBindingComponent, view, 0, (RelativeLayout) bindings[3], (StkEditText) bindings[5], (StkFrameLayout) bindings[8], (StkFrameLayout) bindings[6], (ImageView) bindings[1], (ImageView) bindings[7], (RecyclerView) bindings[9], (RecyclerView) bindings[12], (StkTextView) bindings[13], (StkTextView) bindings[11], (TextView) bindings[4], (TextView) bindings[2], (StkTextView) bindings[10]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so data binding can look the binding up again from
        // that view.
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
        return false;
    }

    @Override
    public boolean setVariable(int i2, @Nullable Object obj) {
        return true;
    }
}
