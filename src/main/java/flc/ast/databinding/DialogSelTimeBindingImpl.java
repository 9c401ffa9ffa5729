/*
 * Fills DialogSelTimeBinding for a layout without variables: mapBindings builds a five-slot array
 * from the ids in sViewsWithIds, and the private constructor casts slots 1 to 4 into the parent's
 * fields. mDirtyFlags is the only state, written and read under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.contrarywind.view.WheelView;

import flc.ast.R;

public class DialogSelTimeBindingImpl extends DialogSelTimeBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivLeft, 1);
        // The layout ids differ from the field names: tvSelTime becomes tvTime and wvSelTime
        // becomes wvTime.
        sViewsWithIds.put(R.id.tvSelTime, 2);
        sViewsWithIds.put(R.id.ivRight, 3);
        sViewsWithIds.put(R.id.wvSelTime, 4);
    }

    public DialogSelTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogSelTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameters: ivRight is slot 3 and tvTime is slot 2.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2], (WheelView) bindings[4]);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays false after construction until invalidateAll sets the flag.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
