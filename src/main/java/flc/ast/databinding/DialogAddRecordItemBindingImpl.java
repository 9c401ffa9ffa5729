package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogAddRecordItemBindingImpl extends DialogAddRecordItemBinding {

    /**
     * Static and filled once per class load. Nine ids map to 1 to 9, one per constructor view.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public DialogAddRecordItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, viewIdMap));
    }

    private DialogAddRecordItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] b) {
        super(bindingComponent, view, (EditText) b[3], (ImageView) b[1], (ImageView) b[9], (ImageView) b[2], (LinearLayout) b[7], (LinearLayout) b[4], (TextView) b[8], (TextView) b[5], (TextView) b[6]);
    }

    static {
        viewIdMap.put(2131362263, 1);
        viewIdMap.put(2131362265, 2);
        viewIdMap.put(2131362060, 3);
        viewIdMap.put(2131363029, 4);
        viewIdMap.put(2131363493, 5);
        viewIdMap.put(2131363494, 6);
        viewIdMap.put(2131363028, 7);
        viewIdMap.put(2131363492, 8);
        viewIdMap.put(2131362264, 9);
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
            // 1 is the only dirty state. Any nonzero value counts as pending.
            dirtyFlags = 1;
        }
        // The flag is set before the rebind is requested, so the request finds pending work.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The lock matches the writers, so the read cannot interleave with a reset.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // No view is updated. Clearing the flag is all a rebind does.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
