/*
 * Binds a dialog layout with five mapped views: two edit texts, two image views and a text view.
 * The public constructor collects them into slots, and the private constructor casts and forwards
 * them to the parent. Binding state is just dirtyFlags, which is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogAddCountDownBindingImpl extends DialogAddCountDownBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public DialogAddCountDownBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots, with the root in slot 0 and viewIdMap entries in slots 1 to 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private DialogAddCountDownBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are reordered for the parent. For example, etAddCountDownContent in slot 4 becomes
        // the first EditText and etAddCountDownTitle in slot 3 the second.
        super(bindingComponent, view, (EditText) bindings[4], (EditText) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[5]);
    }

    static {
        viewIdMap.put(R.id.tvAddCountDownCancel, 1);
        viewIdMap.put(R.id.tvAddCountDownSave, 2);
        viewIdMap.put(R.id.etAddCountDownTitle, 3);
        viewIdMap.put(R.id.etAddCountDownContent, 4);
        viewIdMap.put(R.id.tvAddCountDownDate, 5);
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        // With no observable fields registered, this reports that no change needs handling.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, since no variables are bound.
        return true;
    }

    @Override
    public final void invalidateAll() {
        // The lock pairs with the ones in hasPendingBindings and executeBindings so the flag is
        // read and written consistently.
        synchronized (this) {
            dirtyFlags = 1;
        }
        // A rebind is requested only after the flag is set, so the pending state is in place when
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending. invalidateAll writes only 1.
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
