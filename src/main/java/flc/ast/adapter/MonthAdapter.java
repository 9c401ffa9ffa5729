/*
 * Binds one row per habit: icon, content and a nested 11-column grid of every day in the current
 * month. The day list is rebuilt on each bind from the current date, and a new MonthChildAdapter
 * holding the habit colors days whose date strings appear in the habit's punch-in dates. These
 * strings must therefore match the stored punch-in date format exactly.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.HabitBean;
import flc.ast.bean.TimeBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.blankj.utilcode.util.TimeUtils;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.TimeUtil;

import yyxm.rcxg.fgdkj.R;

public class MonthAdapter extends StkProviderMultiAdapter<HabitBean> {
    public MonthAdapter() {
        addItemProvider(new StkEmptyProvider<>(160));
        addItemProvider(new MonthItemProvider());
    }

    public class MonthItemProvider extends BaseItemProvider<HabitBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_month;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, HabitBean item) {
            ImageView ivMonthIcon = helper.getView(R.id.ivMonthIcon);
            Glide.with(getContext()).load(item.getIconPath()).into(ivMonthIcon);
            helper.setText(R.id.tvMonthName, item.getContent());
            List<TimeBean> timeBeanList = new ArrayList<>();
            // Gives year, "年" and two-digit month; the loop below appends "月", a two-digit day and
            // "日".
            String currentDate = TimeUtils.date2String(new Date(), "yyyy年MM");
            // The day count comes from today, so every row covers the month the bind happens in.
            int days = TimeUtil.getDaysOfMonth(new Date());
            for (int i = 1; i <= days; i++) {
                if (i < 10) {
                    // Because the left side is already a String, '0' is appended as the character
                    // "0": day 5 gives "…月05日", and days 10 and up take the else branch.
                    timeBeanList.add(new TimeBean(i + "", currentDate + "月" + '0' + i + "日"));
                } else {
                    timeBeanList.add(new TimeBean(i + "", currentDate + "月" + i + "日"));
                }
            }
            RecyclerView rvMonthChild = helper.getView(R.id.rvMonthChild);
            // Eleven columns fit a month into three rows, for example 31 days as 11, 11 and 9
            // cells.
            rvMonthChild.setLayoutManager(new GridLayoutManager(getContext(), 11));
            // A new child adapter per bind; habit is set before setList so the first cells bind
            // with the right habit.
            MonthChildAdapter monthChildAdapter = new MonthChildAdapter();
            monthChildAdapter.habit = item;
            rvMonthChild.setAdapter(monthChildAdapter);
            monthChildAdapter.setList(timeBeanList);
        }
    }
}
