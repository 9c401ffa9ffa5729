/*
 * Finds the statistics screen's thirteen views inside an inflated root and passes them to the
 * abstract binding. mapBindings builds a fourteen-slot array: slot 0 is the root LinearLayout and
 * slots 1 to 13 are the ids in sViewsWithIds. The private constructor casts each slot to the type
 * the superclass expects. mDirtyFlags, guarded by this object's monitor, is set by invalidateAll,
 * cleared by executeBindings and checked by hasPendingBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

import yyxm.rcxg.fgdkj.R;

public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding {

    /**
     * Maps each view id to a slot. A changed slot number needs the same change to the cast index
     * in the private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStatisticsCalendar, 1);
        sViewsWithIds.put(R.id.tvStatisticsWeek, 2);
        sViewsWithIds.put(R.id.tvStatisticsMonth, 3);
        sViewsWithIds.put(R.id.ivStatisticsLast, 4);
        sViewsWithIds.put(R.id.viewWeek, 5);
        sViewsWithIds.put(R.id.viewMonth, 6);
        sViewsWithIds.put(R.id.tvStatisticsTime, 7);
        sViewsWithIds.put(R.id.ivStatisticsNext, 8);
        sViewsWithIds.put(R.id.ivNoData, 9);
        sViewsWithIds.put(R.id.tvNoData, 10);
        sViewsWithIds.put(R.id.tvStatisticsAddHabit, 11);
        sViewsWithIds.put(R.id.rvStatisticsMonth, 12);
        sViewsWithIds.put(R.id.rvStatisticsWeek, 13);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus thirteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. The no-data layout comes
        // first from slot 9, the month list is read from slot 12 and the week indicator comes last
        // from slot 5.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[10]
            , (StkTextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (View) bindings[6]
            , (View) bindings[5]
            );
        // The root keeps slot 0. It is stored here rather than passed to the superclass.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the scheduled rebind sees a complete binding. The
        // all-bits-set starting value becomes 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the write visible to hasPendingBindings on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
