package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogAddRecordListBindingImpl extends DialogAddRecordListBinding {

    /**
     * Static and shared. It maps 19 ids to 1 to 19, one per view after the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public DialogAddRecordListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, null, viewIdMap));
    }

    private DialogAddRecordListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] b) {
        super(bindingComponent, view, (RelativeLayout) b[5], (RelativeLayout) b[7], (RelativeLayout) b[9], (RelativeLayout) b[11], (RelativeLayout) b[13], (RelativeLayout) b[15], (RelativeLayout) b[17], (EditText) b[4], (TextView) b[1], (TextView) b[3], (TextView) b[19], (TextView) b[2], (View) b[6], (View) b[8], (View) b[10], (View) b[12], (View) b[14], (View) b[16], (View) b[18]);
    }

    static {
        viewIdMap.put(2131362266, 1);
        viewIdMap.put(2131363496, 2);
        viewIdMap.put(2131362267, 3);
        viewIdMap.put(2131362064, 4);
        viewIdMap.put(2131363222, 5);
        viewIdMap.put(2131363517, 6);
        viewIdMap.put(2131363223, 7);
        viewIdMap.put(2131363518, 8);
        viewIdMap.put(2131363224, 9);
        viewIdMap.put(2131363519, 10);
        viewIdMap.put(2131363225, 11);
        viewIdMap.put(2131363520, 12);
        viewIdMap.put(2131363226, 13);
        viewIdMap.put(2131363521, 14);
        viewIdMap.put(2131363227, 15);
        viewIdMap.put(2131363522, 16);
        viewIdMap.put(2131363228, 17);
        viewIdMap.put(2131363523, 18);
        viewIdMap.put(2131363495, 19);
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
            // Only the value 1 is written. Pending means any nonzero value.
            dirtyFlags = 1;
        }
        // This is requested after the lock is released, once the flag is visible.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This is synchronized on the same object as every write to dirtyFlags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // It resets to 0 without touching the views, so hasPendingBindings turns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
