/*
 * Binds the home layout's views for HomeFragment. mapBindings looks up the three ids once and
 * fills an array of four slots, and the private constructor hands slots 1 to 3 to
 * FragmentHomeBinding as the list and the two texts. The binding holds no variables or
 * expressions, so the binding methods have nothing to track or run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Slots 1 to 3 must match the casts in the private constructor, or a view lands in the wrong
     * field or fails its cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvHome, 1);
        sViewsWithIds.put(R.id.tvHomeAdd, 2);
        sViewsWithIds.put(R.id.tvHomeMode, 3);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the array size, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final void invalidateAll() {
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
    }
}
