/*
 * Binds a count fragment layout of 25 id'd views to typed references: two event containers, day,
 * month and year text, today and total figures, four ranked name-and-time rows, a data panel and
 * an empty-state text. mapBindings fills a 26-slot array from sViewsWithIds, the private
 * constructor casts the slots in the parent's parameter order, and then invalidateAll marks the
 * binding dirty. No variables are bound, so executeBindings only clears mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentCountBindingImpl extends FragmentCountBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ranks 1 to 4 each take three consecutive slots, layout then name then time, starting at
        // 12: rank 3 is 18, 19, 20.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tv_day, 2);
        sViewsWithIds.put(R.id.tv_month, 3);
        sViewsWithIds.put(R.id.tv_year, 4);
        sViewsWithIds.put(R.id.tv_count_label, 5);
        sViewsWithIds.put(R.id.tv_count_today, 6);
        sViewsWithIds.put(R.id.tv_time_label, 7);
        sViewsWithIds.put(R.id.tv_time_today, 8);
        sViewsWithIds.put(R.id.tv_total_count, 9);
        sViewsWithIds.put(R.id.tv_total_time, 10);
        sViewsWithIds.put(R.id.layout_data, 11);
        sViewsWithIds.put(R.id.layout_rank1, 12);
        sViewsWithIds.put(R.id.tv_name1, 13);
        sViewsWithIds.put(R.id.tv_time1, 14);
        sViewsWithIds.put(R.id.layout_rank2, 15);
        sViewsWithIds.put(R.id.tv_name2, 16);
        sViewsWithIds.put(R.id.tv_time2, 17);
        sViewsWithIds.put(R.id.layout_rank3, 18);
        sViewsWithIds.put(R.id.tv_name3, 19);
        sViewsWithIds.put(R.id.tv_time3, 20);
        sViewsWithIds.put(R.id.layout_rank4, 21);
        sViewsWithIds.put(R.id.tv_name4, 22);
        sViewsWithIds.put(R.id.tv_time4, 23);
        sViewsWithIds.put(R.id.layout_empty, 24);
        // container2 takes the last slot, 25, so the array size 26 in the public constructor is
        // the smallest that holds it.
        sViewsWithIds.put(R.id.container2, 25);
    }

    public FragmentCountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private FragmentCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The order is the parent's, not the slots': for example tv_name3 from slot 19 is passed
        // fifteenth, and layout_empty, slot 24, is cast to TextView.
        super(bindingComponent, root, (StkEvent1Container) b[1], (StkEvent5Container) b[25], (LinearLayout) b[11],
                (TextView) b[24], (LinearLayout) b[12], (LinearLayout) b[15], (LinearLayout) b[18],
                (LinearLayout) b[21], (TextView) b[5], (TextView) b[6], (TextView) b[2], (TextView) b[3],
                (TextView) b[13], (TextView) b[16], (TextView) b[19], (TextView) b[22], (TextView) b[14],
                (TextView) b[17], (TextView) b[20], (TextView) b[23], (TextView) b[7], (TextView) b[8],
                (TextView) b[9], (TextView) b[10], (TextView) b[4]);
        // Unlike the dialog bindings, this constructor leaves hasPendingBindings true until the
        // first executeBindings pass clears the flag.
        invalidateAll();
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
