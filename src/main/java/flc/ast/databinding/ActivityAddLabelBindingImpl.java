/*
 * Builds the binding for the add-label screen from an inflated view. ViewDataBinding.mapBindings
 * collects the seven view ids in the static table into an eight-slot array. The private
 * constructor casts those slots and hands them to ActivityAddLabelBinding in that class's
 * parameter order. No binding variables exist, so the dirty flag is the only state and
 * executeBindings has nothing to evaluate.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yyxm.rcxg.fgdkj.R;

public class ActivityAddLabelBindingImpl extends ActivityAddLabelBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // R.id.container and R.id.container5 are distinct ids, and both are cast to
        // RelativeLayout; their slots 4 and 7 decide which one the superclass receives first.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivAddLabelBack, 1);
        sparseIntArray.put(R.id.tvAddLabelTitle, 2);
        sparseIntArray.put(R.id.tvAddLabelConfirm, 3);
        sparseIntArray.put(R.id.container, 4);
        sparseIntArray.put(R.id.etAddLabelContent, 5);
        sparseIntArray.put(R.id.tvAddLabelNumber, 6);
        sparseIntArray.put(R.id.container5, 7);
    }

    public ActivityAddLabelBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewsWithIds));
    }

    // Views are indexed as registered in viewsWithIds; index 0 is the root layout
    private ActivityAddLabelBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers: slots 4, 7,
        // 5, 1, 3, 6 and then 2.
        super(dataBindingComponent, view, 0, (RelativeLayout) bindings[4], (RelativeLayout) bindings[7], (EditText) bindings[5], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapBindings has already read it.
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
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules a rebind pass through the base class, which later calls executeBindings and
        // resets the flag to 0.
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
