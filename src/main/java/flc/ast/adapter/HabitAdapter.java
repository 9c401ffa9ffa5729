/*
 * Binds each HabitBean into an item_habit row. The icon is loaded with Glide from the bean's path,
 * the row background comes from the bean's color string, and the text shows the habit content and
 * its punch-in count.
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

public class HabitAdapter extends StkProviderMultiAdapter<HabitBean> {
    public HabitAdapter() {
        addItemProvider(new StkEmptyProvider<>(64));
        addItemProvider(new HabitItemProvider());
    }

    public class HabitItemProvider extends BaseItemProvider<HabitBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_habit;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, HabitBean item) {
            ImageView ivHabitIcon = helper.getView(R.id.ivHabitIcon);
            // Loads the image again on every bind, so a recycled row's image is replaced.
            Glide.with(getContext()).load(item.getIconPath()).into(ivHabitIcon);
            // Color.parseColor throws IllegalArgumentException unless the stored string is a valid
            // color such as "#RRGGBB".
            helper.setBackgroundColor(R.id.llHabitBg, Color.parseColor(item.getBgColor()));
            helper.setText(R.id.tvHabitName, item.getContent());
            // The count fills the format argument of the punch_in_count_name string resource.
            helper.setText(R.id.tvHabitPunchInCount, getContext().getString(R.string.punch_in_count_name, item.getPunchInCount()));
        }
    }
}
