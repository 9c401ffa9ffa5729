/*
 * Binds a dialog layout with twelve mapped views: three image views, four linear layouts and five
 * text views. The public constructor gathers them into thirteen slots, and the private constructor
 * casts them in the parent's parameter order. No variables are bound, so dirtyFlags alone tracks
 * rebinds: invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogModeBindingImpl extends DialogModeBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public DialogModeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Thirteen slots, the root plus indices 1 to 12.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, viewIdMap));
    }

    private DialogModeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The ImageViews are slots 1 to 3 and the layouts are slots 4, 7, 10, 12. tv_kind1_desc in
        // slot 11 is the first TextView, ahead of slots 5, 6, 8, 9, so slot numbers do not follow
        // the kind grouping.
        super(bindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[10], (LinearLayout) bindings[12], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[9]);
    }

    static {
        viewIdMap.put(R.id.iv_mode_cancel, 1);
        viewIdMap.put(R.id.iv_mode_change, 2);
        viewIdMap.put(R.id.iv_mode_switch, 3);
        viewIdMap.put(R.id.ll_kind1, 4);
        viewIdMap.put(R.id.tv_kind1_title, 5);
        viewIdMap.put(R.id.tv_kind2_desc, 6);
        viewIdMap.put(R.id.ll_kind1_tip, 7);
        viewIdMap.put(R.id.tv_kind2_title, 8);
        viewIdMap.put(R.id.tv_mode_prompt, 9);
        viewIdMap.put(R.id.ll_kind2, 10);
        viewIdMap.put(R.id.tv_kind1_desc, 11);
        viewIdMap.put(R.id.ll_whitelist, 12);
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        // Returns false because nothing observable is registered.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id returns true and the value is ignored.
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Written under the lock used by the flag's readers.
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Requests a rebind once the flag marks work as pending.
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
        // Binding here consists only of resetting the flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
