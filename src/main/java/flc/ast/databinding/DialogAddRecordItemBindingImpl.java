/*
 * Binds a dialog layout with nine mapped views in the same slot layout as the add-record dialog,
 * but using the ...Item ids. The public constructor collects the views, and the private
 * constructor casts and passes them to the parent. dirtyFlags alone tracks whether a rebind is
 * pending: invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it.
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

public class DialogAddRecordItemBindingImpl extends DialogAddRecordItemBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public DialogAddRecordItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Ten slots, one above the largest index in viewIdMap, which is 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, viewIdMap));
    }

    private DialogAddRecordItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] b) {
        // b[3], the content EditText, goes first. The three ImageViews are slots 1, 9 and 2 in
        // that order, and the LinearLayouts are slots 7 then 4, so the parent's parameter order
        // differs from slot order.
        super(bindingComponent, view, (EditText) b[3], (ImageView) b[1], (ImageView) b[9], (ImageView) b[2], (LinearLayout) b[7], (LinearLayout) b[4], (TextView) b[8], (TextView) b[5], (TextView) b[6]);
    }

    static {
        viewIdMap.put(R.id.tvAddRecordItemCancel, 1);
        viewIdMap.put(R.id.tvAddRecordItemSave, 2);
        viewIdMap.put(R.id.etAddRecordItemContent, 3);
        viewIdMap.put(R.id.tvAddRecordItemPorN1, 4);
        viewIdMap.put(R.id.tvAddRecordItemPorN, 5);
        viewIdMap.put(R.id.tvAddRecordItemTime, 6);
        viewIdMap.put(R.id.tvAddRecordItemPorN2, 7);
        viewIdMap.put(R.id.tvAddRecordItemDate, 8);
        viewIdMap.put(R.id.tvAddRecordItemMode, 9);
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        // Returns false since this binding registers no observable fields to watch.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and discarded, since the layout binds no variables.
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Written under the instance lock so reads in hasPendingBindings and clears in
        // executeBindings stay consistent.
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Requests a rebind after marking dirty, so the rebind finds the flag set.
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
        // Clearing is the whole binding step here, since no expressions need evaluating.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
