/*
 * Builds ActivityCustomBinding from an inflated view tree in three steps: a static id-to-slot
 * table, a ten-slot array filled by ViewDataBinding.mapBindings, and casts in the private
 * constructor. After construction one rebind is pending. That rebind only clears the dirty flag,
 * since the layout carries no expressions.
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

public class ActivityCustomBindingImpl extends ActivityCustomBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 marks everything dirty while the object is being built; after the constructor the value
     * is 1, set by invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivCustomBack, 1);
        sparseIntArray.put(R.id.container, 2);
        sparseIntArray.put(R.id.etCustomContent, 3);
        sparseIntArray.put(R.id.flCustomSelectIcon, 4);
        sparseIntArray.put(R.id.ivCustomIcon, 5);
        sparseIntArray.put(R.id.flCustomSelectColor, 6);
        sparseIntArray.put(R.id.rvCustom, 7);
        sparseIntArray.put(R.id.tvCustomDelete, 8);
        sparseIntArray.put(R.id.tvCustomComplete, 9);
    }

    public ActivityCustomBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Ten slots: the root at 0 and the nine ids registered as 1 through 9.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewsWithIds));
    }

    // Views are indexed as registered in viewsWithIds; index 0 is the root layout
    private ActivityCustomBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // R.id.flCustomSelectColor is slot 6 and R.id.flCustomSelectIcon is slot 4. They are
        // passed as bindings[6] and then bindings[4] so they fill flSelectColor and flSelectIcon
        // in the superclass's order.
        super(dataBindingComponent, view, 0, (RelativeLayout) bindings[2], (StkEditText) bindings[3], (StkFrameLayout) bindings[6], (StkFrameLayout) bindings[4], (ImageView) bindings[1], (ImageView) bindings[5], (RecyclerView) bindings[7], (StkTextView) bindings[9], (TextView) bindings[8]);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that hasPendingBindings and executeBindings take, so all
        // three see a consistent value.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Asks the base class to schedule a rebind, which later runs executeBindings and clears
        // the flag.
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
