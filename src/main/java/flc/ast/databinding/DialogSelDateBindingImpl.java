/*
 * Supplies typed references for a date-picker dialog with two text actions and three WheelView
 * columns, without any data variables. mapBindings fills a six-slot array by the ids in
 * sViewsWithIds, the private constructor hands slots 1 to 5 to the parent, and the dirty-flag
 * methods share mDirtyFlags under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.contrarywind.view.WheelView;

import flc.ast.R;

public class DialogSelDateBindingImpl extends DialogSelDateBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_date_cancel, 1);
        sViewsWithIds.put(R.id.tv_date_yes, 2);
        sViewsWithIds.put(R.id.wheelYear, 3);
        sViewsWithIds.put(R.id.wheelMonth, 4);
        sViewsWithIds.put(R.id.wheelDay, 5);
    }

    public DialogSelDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogSelDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the wheels go day (5),
        // month (4), year (3), and since all three are WheelView, reordering them would still
        // compile but swap the columns.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (WheelView) bindings[5], (WheelView) bindings[4], (WheelView) bindings[3]);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions exist, so clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
