package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityCountDownBindingImpl extends ActivityCountDownBinding {

    /**
     * Static, so it is filled once per class load and shared by every instance. The values number
     * the views 1 to 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public ActivityCountDownBindingImpl(DataBindingComponent bindingComponent, View view, StkEvent1Container container, ImageView iv_back, StkRecycleView rv_count, TextView tv_title, TextView tv_time) {
        super(bindingComponent, view, container, iv_back, rv_count, tv_title, tv_time);
    }

    static {
        viewIdMap.put(2131363461, 1);
        viewIdMap.put(2131362257, 2);
        viewIdMap.put(2131361983, 3);
        viewIdMap.put(2131363244, 4);
        viewIdMap.put(2131363465, 5);
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag ever set. Any nonzero value counts as pending work.
            dirtyFlags = 1;
        }
        // This runs outside the lock, after the flag is set, so the rebind it schedules already
        // sees pending work.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock as the writers gives a consistent view of the flag.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // No view is updated. Clearing the flag is the whole rebind, so hasPendingBindings returns
        // false afterwards.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
