/*
 * Binds a dialog layout with seven mapped views: two edit texts, an image view and four text
 * views. The public constructor gathers them into slots, and the private constructor casts each
 * slot for the parent. dirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogEditCountDownBindingImpl extends DialogEditCountDownBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public DialogEditCountDownBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eight slots, the root plus ids mapped to 1 through 7.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private DialogEditCountDownBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The content edit text in slot 4 precedes the title in slot 3, and iv_img in slot 6 is
        // the lone ImageView. The text views follow in slot order 1, 2, 5, 7, so the cancel and
        // save ids are TextViews here.
        super(bindingComponent, view, (EditText) bindings[4], (EditText) bindings[3], (ImageView) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[7]);
    }

    static {
        viewIdMap.put(R.id.ivEditCountDownCancel, 1);
        viewIdMap.put(R.id.ivEditCountDownSave, 2);
        viewIdMap.put(R.id.etEditCountDownTitle, 3);
        viewIdMap.put(R.id.etEditCountDownContent, 4);
        viewIdMap.put(R.id.tv_date, 5);
        viewIdMap.put(R.id.iv_img, 6);
        viewIdMap.put(R.id.tvEditCountDownDelete, 7);
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        // Returns false because no observable fields were registered.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value, since the layout declares no variables.
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Guarded by the instance lock, matching the reads and clears of the same flag.
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Marks dirty first, then requests the rebind that will clear it.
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
        // Binding here only resets the pending flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
