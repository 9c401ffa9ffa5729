/*
 * Binds each LabelBean as a management row with the label name and the number of habits under it,
 * counted through habitDao while the row binds. The rename icon is hidden when mode is 1.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import data.local.dao.HabitDao;

import flc.ast.bean.HabitBean;
import flc.ast.bean.LabelBean;

import java.util.List;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.rcxg.fgdkj.R;

public class LabelManagerAdapter extends StkProviderMultiAdapter<LabelBean> {
    /**
     * Must be assigned before the first row binds; convert calls it with no null check.
     */
    public HabitDao habitDao;
    // 1 hides the rename button
    public int mode;

    public LabelManagerAdapter() {
        addItemProvider(new StkEmptyProvider<>(54));
        addItemProvider(new LabelManagerItemProvider());
    }

    public class LabelManagerItemProvider extends BaseItemProvider<LabelBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_label_manager;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, LabelBean item) {
            helper.setText(R.id.tvLabelManagerName, item.getLabelString());
            // Queries on every bind, so the count is current whenever a row is redrawn, at the
            // cost of one query per visible row.
            List<HabitBean> labelHabits = habitDao.getHabitsByLabel(item.getLabelString());
            // Only the list's size is used, filled into the count_habit_name string resource.
            helper.setText(R.id.tvLabelManagerTotal, getContext().getString(R.string.count_habit_name, labelHabits.size()));
            helper.setGone(R.id.ivLabelManagerRename, mode == 1);
        }
    }
}
