/*
 * Binds a small dialog layout with two mapped text views. The public constructor gathers them into
 * slots, and the private constructor casts and passes them to the parent. dirtyFlags is the only
 * binding state: it is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogPermissionBindingImpl extends DialogPermissionBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public DialogPermissionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root in slot 0, tv_cancel in slot 1 and tv_to_open in slot 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private DialogPermissionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Here the slots are passed in slot order, 1 then 2.
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
    }

    static {
        viewIdMap.put(R.id.tv_cancel, 1);
        viewIdMap.put(R.id.tv_to_open, 2);
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        // No observable fields, so it returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Locked so the flag agrees with hasPendingBindings and executeBindings.
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is set before the rebind is requested.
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
            // Only resets the pending flag.
            dirtyFlags = 0;
        }
    }
}
