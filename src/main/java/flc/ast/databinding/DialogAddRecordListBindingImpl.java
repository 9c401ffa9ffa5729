package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogAddRecordListBindingImpl extends DialogAddRecordListBinding {

    /**
     * Static and shared. It maps 19 ids to 1 to 19, while the constructor takes 21 views besides
     * the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public DialogAddRecordListBindingImpl(DataBindingComponent bindingComponent, View view, EditText etContent, ImageView ivCancel, ImageView ivNo, RelativeLayout llSelect1, RelativeLayout llSelect10, RelativeLayout llSelect2, RelativeLayout llSelect3, RelativeLayout llSelect4, RelativeLayout llSelect5, RelativeLayout llSelect6, TextView tvCount1, TextView tvCount10, TextView tvCount2, TextView tvCount3, TextView tvCount4, TextView tvCount5, TextView tvCount6, TextView tvCount7, TextView tvNo) {
        super(bindingComponent, view, etContent, ivCancel, ivNo, llSelect1, llSelect10, llSelect2, llSelect3, llSelect4, llSelect5, llSelect6, tvCount1, tvCount10, tvCount2, tvCount3, tvCount4, tvCount5, tvCount6, tvCount7, tvNo);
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
