/*
 * Binds a dialog layout with thirteen mapped views: two edit texts, four image views, two linear
 * layouts and five text views. The public constructor gathers them into a fourteen-slot array, and
 * the private constructor casts each slot in the parent's order. The single dirtyFlags value
 * records pending work: invalidateAll sets it, executeBindings resets it, and hasPendingBindings
 * checks it.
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

public class DialogEditRecordBindingImpl extends DialogEditRecordBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public DialogEditRecordBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Fourteen slots, one above the largest mapped index, which is 13.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, null, viewIdMap));
    }

    private DialogEditRecordBindingImpl(DataBindingComponent bindingComponent, View view, Object[] b) {
        // Order differs from slots. et_edit_content in slot 6 is the first EditText, the
        // ImageViews come from slots 1, 10, 9, 2, the layouts from 7 then 4, and the TextViews
        // from 12, 13, 11, 8, 5.
        super(bindingComponent, view, (EditText) b[6], (EditText) b[3], (ImageView) b[1], (ImageView) b[10], (ImageView) b[9], (ImageView) b[2], (LinearLayout) b[7], (LinearLayout) b[4], (TextView) b[12], (TextView) b[13], (TextView) b[11], (TextView) b[8], (TextView) b[5]);
    }

    static {
        viewIdMap.put(R.id.iv_edit_cancel, 1);
        viewIdMap.put(R.id.iv_edit_mode, 2);
        viewIdMap.put(R.id.et_edit_title, 3);
        viewIdMap.put(R.id.ll_pay, 4);
        viewIdMap.put(R.id.tv_edit_time, 5);
        viewIdMap.put(R.id.et_edit_content, 6);
        viewIdMap.put(R.id.ll_date, 7);
        viewIdMap.put(R.id.tv_edit_pay, 8);
        viewIdMap.put(R.id.iv_edit_icon, 9);
        viewIdMap.put(R.id.iv_edit_change, 10);
        viewIdMap.put(R.id.tv_edit_date, 11);
        viewIdMap.put(R.id.tv_delete, 12);
        viewIdMap.put(R.id.tv_edit_count, 13);
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        // No observable fields are registered, so this returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings.
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Requested after setting the flag, so the rebind has pending work to clear.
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
        // Only clears the flag, since no expressions are bound.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
