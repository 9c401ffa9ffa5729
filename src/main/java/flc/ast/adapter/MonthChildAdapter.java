/*
 * Binds one month-day cell per TimeBean, labeled with timeName. The cell takes the habit's color
 * when its date string appears in the habit's punch-in dates, and "#F3F2EA" otherwise.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.HabitBean;
import flc.ast.bean.TimeBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.rcxg.fgdkj.R;

public class MonthChildAdapter extends StkProviderMultiAdapter<TimeBean> {
    /**
     * Must be set before any cell binds; convert reads it for every cell.
     */
    public HabitBean habit;

    public MonthChildAdapter() {
        super(11);
        addItemProvider(new StkEmptyProvider<>(28));
        addItemProvider(new MonthChildItemProvider());
    }

    public class MonthChildItemProvider extends BaseItemProvider<TimeBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_month_child;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, TimeBean item) {
            helper.setText(R.id.tvMonthChildName, item.getTimeName());
            // A punched-in day takes the habit's own color, which Color.parseColor must be able to
            // parse.
            helper.setBackgroundColor(R.id.flMonthChild, Color.parseColor(habit.getPunchInDate().contains(item.getCurrentDate()) ? habit.getBgColor() : "#F3F2EA"));
        }
    }
}
