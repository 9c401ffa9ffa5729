/*
 * Binds a dialog layout with nine mapped views. The public constructor gathers them into a
 * ten-slot array, and the private constructor casts each one to the type the parent expects.
 * dirtyFlags is the only binding state: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings checks it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogAddRecordBindingImpl extends DialogAddRecordBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public DialogAddRecordBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Ten slots hold the root in slot 0 and ids mapped to 1 through 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, viewIdMap));
    }

    private DialogAddRecordBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent receives slots out of order. For example, tvAddRecordMode maps to 9 and is
        // passed as the second ImageView, between tvAddRecordCancel in slot 1 and tvAddRecordSave
        // in slot 2. A cast fails at construction if the layout gives an id a different view type.
        super(bindingComponent, view, (EditText) bindings[3], (ImageView) bindings[1], (ImageView) bindings[9], (ImageView) bindings[2], (LinearLayout) bindings[7], (LinearLayout) bindings[4], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[6]);
    }

    static {
        viewIdMap.put(R.id.tvAddRecordCancel, 1);
        viewIdMap.put(R.id.tvAddRecordSave, 2);
        viewIdMap.put(R.id.etAddRecordContent, 3);
        viewIdMap.put(R.id.tvAddRecordPorN1, 4);
        viewIdMap.put(R.id.tvAddRecordPorN, 5);
        viewIdMap.put(R.id.tvAddRecordTime, 6);
        viewIdMap.put(R.id.tvAddRecordPorN2, 7);
        viewIdMap.put(R.id.tvAddRecordDate, 8);
        viewIdMap.put(R.id.tvAddRecordMode, 9);
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        // No observable fields are registered, so this returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, because there is nothing to bind.
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Synchronized with the readers so a pending rebind is not missed or double-counted across
        // threads.
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is set first so hasPendingBindings is already true by the time the rebind runs.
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
        // With no bound expressions, binding consists only of clearing the pending flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
