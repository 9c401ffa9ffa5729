/*
 * Wires ActivityHomeTimeBinding to an inflated layout. The static table assigns slots 1 to 10 to
 * view ids, and ViewDataBinding.mapBindings fills an eleven-slot array with the root at slot 0.
 * The private constructor then casts each slot into a superclass field. Rebind bookkeeping is a
 * single dirty flag guarded by the binding's own lock, and there are no expressions to evaluate
 * when bindings execute.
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

import yyxm.rcxg.fgdkj.R;

public class ActivityHomeTimeBindingImpl extends ActivityHomeTimeBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivHomeTimeBack, 1);
        sparseIntArray.put(R.id.container, 2);
        sparseIntArray.put(R.id.ivHomeTimeLast, 3);
        sparseIntArray.put(R.id.tvHomeTimeName, 4);
        sparseIntArray.put(R.id.ivHomeTimeNext, 5);
        sparseIntArray.put(R.id.rvHomeTimeTitle, 6);
        sparseIntArray.put(R.id.rvHomeTime, 7);
        sparseIntArray.put(R.id.tvHomeTimeToday, 8);
        // Slot 9 is cast to TextView for noDataView, so the layout element with this id must be a
        // TextView, or construction fails with ClassCastException.
        sparseIntArray.put(R.id.ivNoData, 9);
        sparseIntArray.put(R.id.rvHomeTimeToday, 10);
    }

    public ActivityHomeTimeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, viewsWithIds));
    }

    // Views are indexed as registered in viewsWithIds; index 0 is the root layout
    private ActivityHomeTimeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slots are reordered here. Slot 7 (R.id.rvHomeTime) fills rvHomeTime, slot 6
        // (R.id.rvHomeTimeTitle) fills rvTimeTitle and slot 10 fills rvHomeTimeToday.
        super(dataBindingComponent, view, 0, (RelativeLayout) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[5], (TextView) bindings[9], (RecyclerView) bindings[7], (RecyclerView) bindings[6], (RecyclerView) bindings[10], (TextView) bindings[4], (TextView) bindings[8]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves one rebind pending, so the next scheduled pass runs executeBindings and resets
        // the flag.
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
        // No observable fields are registered, since the count passed to super is 0, so field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i2, @Nullable Object obj) {
        return true;
    }
}
