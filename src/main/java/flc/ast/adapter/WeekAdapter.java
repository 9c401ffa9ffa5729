/*
 * Builds a week view in which each WeekBean becomes a row holding a nested seven-column grid.
 * WeekProvider sets the row's icon and name, then fills the inner RecyclerView with a fresh
 * WeekChildAdapter over the bean's getDataBeanList().
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.WeekBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.rcxg.fgdkj.R;

public class WeekAdapter extends StkProviderMultiAdapter<WeekBean> {
    public WeekAdapter() {
        addItemProvider(new StkEmptyProvider<>(32));
        addItemProvider(new WeekProvider());
    }

    /**
     * 周视图适配器
     */
    public class WeekProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_week;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object o) {
            WeekBean item = (WeekBean) o;
            ImageView ivWeekIcon = holder.getView(R.id.ivWeekIcon);
            // The row at position 0 hides both its icon and its name, so only its grid shows;
            // every other row loads its icon with Glide and shows its name. Both branches set
            // visibility explicitly so a recycled row never keeps the other branch's state.
            if (holder.getAdapterPosition() == 0) {
                ivWeekIcon.setVisibility(View.GONE);
                holder.setGone(R.id.tvWeekName, true);
            } else {
                ivWeekIcon.setVisibility(View.VISIBLE);
                holder.setGone(R.id.tvWeekName, false);
                Glide.with(getContext()).load(item.getIconPath()).into(ivWeekIcon);
                holder.setText(R.id.tvWeekName, item.getName());
            }
            RecyclerView rvWeekChild = holder.getView(R.id.rvWeekChild);
            // A new layout manager and child adapter are created on each bind, so the inner grid
            // always reflects the current bean's list, laid out seven cells per line.
            rvWeekChild.setLayoutManager(new GridLayoutManager(getContext(), 7));
            StkProviderMultiAdapter<WeekBean.WeekDataBean> weekChildAdapter = new WeekChildAdapter();
            rvWeekChild.setAdapter(weekChildAdapter);
            weekChildAdapter.setNewInstance(item.getDataBeanList());
        }
    }
}
