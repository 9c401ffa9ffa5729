/*
 * Binds HabitBean rows for one chosen day, showing each habit's icon, content and background
 * color. A marker view is shown only when the habit's punch-in dates contain selectedDate, so the
 * owner sets that field and rebinds to switch days.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.HabitBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.rcxg.fgdkj.R;

public class HomeTimeTodayAdapter extends StkProviderMultiAdapter<HabitBean> {
    /**
     * Must be assigned before rows bind, because convert passes it to contains; changing it later
     * only affects rows that bind again.
     */
    public String selectedDate;

    public HomeTimeTodayAdapter() {
        addItemProvider(new StkEmptyProvider<>(64));
        addItemProvider(new HomeTimeTodayItemProvider());
    }

    public class HomeTimeTodayItemProvider extends BaseItemProvider<HabitBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_time_today;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, HabitBean item) {
            ImageView ivHomeTimeTodayIcon = helper.getView(R.id.ivHomeTimeTodayIcon);
            Glide.with(getContext()).load(item.getIconPath()).into(ivHomeTimeTodayIcon);
            helper.setText(R.id.tvHomeTimeTodayName, item.getContent());
            // setGone hides the marker when the value is true, so the marker shows only on habits
            // punched in on selectedDate.
            helper.setGone(R.id.ivHomeTimeTodaySelector, !item.getPunchInDate().contains(selectedDate));
            // Color.parseColor throws IllegalArgumentException on a malformed color string.
            helper.setBackgroundColor(R.id.llHomeTimeTodayBg, Color.parseColor(item.getBgColor()));
        }
    }
}
