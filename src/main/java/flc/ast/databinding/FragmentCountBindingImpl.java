package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.AdaptionSizeTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentCountBindingImpl extends FragmentCountBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Twenty-five indexes, 1 to 25, one per view passed to the constructor; adding a view
        // means extending both the map and the constructor.
        sViewsWithIds.put(2131361983, 1);
        sViewsWithIds.put(2131363466, 2);
        sViewsWithIds.put(2131363467, 3);
        sViewsWithIds.put(2131363468, 4);
        sViewsWithIds.put(2131363473, 5);
        sViewsWithIds.put(2131363472, 6);
        sViewsWithIds.put(2131363479, 7);
        sViewsWithIds.put(2131363469, 8);
        sViewsWithIds.put(2131363470, 9);
        sViewsWithIds.put(2131363474, 10);
        sViewsWithIds.put(2131363027, 11);
        sViewsWithIds.put(2131363023, 12);
        sViewsWithIds.put(2131363475, 13);
        sViewsWithIds.put(2131363480, 14);
        sViewsWithIds.put(2131363024, 15);
        sViewsWithIds.put(2131363476, 16);
        sViewsWithIds.put(2131363481, 17);
        sViewsWithIds.put(2131363025, 18);
        sViewsWithIds.put(2131363477, 19);
        sViewsWithIds.put(2131363482, 20);
        sViewsWithIds.put(2131363026, 21);
        sViewsWithIds.put(2131363478, 22);
        sViewsWithIds.put(2131363483, 23);
        sViewsWithIds.put(2131363471, 24);
        sViewsWithIds.put(2131361984, 25);
    }

    /**
     * Takes 25 views: two event containers, five LinearLayouts, fourteen TextViews and four
     * AdaptionSizeTextViews, passed on to the base in this same order.
     */
    public FragmentCountBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, LinearLayout ll1,
            LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, LinearLayout ll5, TextView tv1, TextView tv2,
            TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9,
            AdaptionSizeTextView tvSize1, AdaptionSizeTextView tvSize2, AdaptionSizeTextView tvSize3,
            AdaptionSizeTextView tvSize4, TextView tv10, TextView tv11, TextView tv12, TextView tv13,
            TextView tv14) {
        super(bindingComponent, root, event1Container, event5Container, ll1, ll2, ll3, ll4, ll5, tv1, tv2, tv3,
                tv4, tv5, tv6, tv7, tv8, tv9, tvSize1, tvSize2, tvSize3, tvSize4, tv10, tv11, tv12, tv13, tv14);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock is shared with invalidateAll and executeBindings, so this read of the 64-bit
        // flag stays consistent.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used; it is set here before requestRebind so the pending
                // state is visible at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable exists to store; any id returns true.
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
            // Resetting to 0 is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
