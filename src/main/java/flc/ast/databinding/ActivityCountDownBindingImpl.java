/*
 * Binds a layout's views for an activity. The public constructor gathers the views whose ids are
 * in viewIdMap into a slot array, and the private constructor casts each slot and passes it to the
 * parent. No variables or observable fields are bound, so dirtyFlags is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityCountDownBindingImpl extends ActivityCountDownBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public ActivityCountDownBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns a 6-slot array with the root in slot 0 and mapped views in slots 1
        // to 5, so the size must stay one above the highest index in viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private ActivityCountDownBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example,
        // R.id.container maps to 3, so bindings[3] is cast to StkEvent1Container and passed first.
        super(bindingComponent, view, (StkEvent1Container) bindings[3], (ImageView) bindings[2], (ImageView) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[5]);
    }

    static {
        viewIdMap.put(R.id.ivCountDownAdd, 1);
        viewIdMap.put(R.id.ivCountDownBack, 2);
        viewIdMap.put(R.id.container, 3);
        viewIdMap.put(R.id.rvCountDown, 4);
        viewIdMap.put(R.id.tvCountDownNoData, 5);
    }

    /**
     * Returns false because no observable fields are registered, so no field change can require a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId but keeps nothing, so setting a variable has no effect
        // on the views.
        return true;
    }

    @Override
    public final void invalidateAll() {
        // The lock makes this write visible to hasPendingBindings and executeBindings, which read
        // and clear the flag under the same lock.
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Sets the flag before asking for a rebind, so executeBindings finds work pending when it
        // runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
