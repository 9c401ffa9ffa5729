/*
 * Binds a dialog layout of 19 mapped views: cancel, title, save and delete text views, an edit
 * text, and seven pairs of a colour row and its selection marker. The public constructor collects
 * the views into 20 slots, and the private constructor casts and forwards them. dirtyFlags is the
 * only binding state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogAddRecordListBindingImpl extends DialogAddRecordListBinding {

    /**
     * Static and shared. It maps 19 ids to 1 to 19, one per view after the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public DialogAddRecordListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Twenty slots: the root in slot 0 plus the 19 mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, null, viewIdMap));
    }

    private DialogAddRecordListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] b) {
        // Colour rows sit in odd slots 5 to 17 and are cast to RelativeLayout, while their markers
        // sit in even slots 6 to 18 as plain View. For example, color3 is b[9] and color_sel3 is
        // b[10]. The text views go in slot order 1, 3, 19, 2.
        super(bindingComponent, view, (RelativeLayout) b[5], (RelativeLayout) b[7], (RelativeLayout) b[9], (RelativeLayout) b[11], (RelativeLayout) b[13], (RelativeLayout) b[15], (RelativeLayout) b[17], (EditText) b[4], (TextView) b[1], (TextView) b[3], (TextView) b[19], (TextView) b[2], (View) b[6], (View) b[8], (View) b[10], (View) b[12], (View) b[14], (View) b[16], (View) b[18]);
    }

    static {
        viewIdMap.put(R.id.record_list_cancel, 1);
        viewIdMap.put(R.id.record_list_title, 2);
        viewIdMap.put(R.id.record_list_save, 3);
        viewIdMap.put(R.id.record_list_edit, 4);
        viewIdMap.put(R.id.color1, 5);
        viewIdMap.put(R.id.color_sel1, 6);
        viewIdMap.put(R.id.color2, 7);
        viewIdMap.put(R.id.color_sel2, 8);
        viewIdMap.put(R.id.color3, 9);
        viewIdMap.put(R.id.color_sel3, 10);
        viewIdMap.put(R.id.color4, 11);
        viewIdMap.put(R.id.color_sel4, 12);
        viewIdMap.put(R.id.color5, 13);
        viewIdMap.put(R.id.color_sel5, 14);
        viewIdMap.put(R.id.color6, 15);
        viewIdMap.put(R.id.color_sel6, 16);
        viewIdMap.put(R.id.color7, 17);
        viewIdMap.put(R.id.color_sel7, 18);
        viewIdMap.put(R.id.record_list_delete, 19);
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        // No observable fields exist, so no field change asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without keeping the value.
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings so all three see one flag
        // value.
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is set before the request, so the rebind sees pending work.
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
        // Resets the flag. No expressions are bound, so this is all that binding does.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
