/*
 * Wraps a prompt dialog's edit field and two text views as typed references, with no bound
 * variables. The public constructor has mapBindings place each id from sViewsWithIds into a
 * four-slot array, and the private one casts slots 1 to 3 for the parent. Every dirty-flag method
 * locks on this instance around mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogPromptBindingImpl extends DialogPromptBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_prompt_content, 1);
        sViewsWithIds.put(R.id.tv_prompt_cancel, 2);
        sViewsWithIds.put(R.id.tv_prompt_yes, 3);
    }

    public DialogPromptBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 must exceed the highest mapped slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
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
                // Only bit 0 is used, so any invalidation reads as pending until executeBindings
                // clears it.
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
