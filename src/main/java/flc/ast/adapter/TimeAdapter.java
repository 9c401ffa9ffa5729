/*
 * Lists TimeBean entries as time labels. TimeProvider writes each bean's name, colors the label by
 * its selected flag and picks the text size from the adapter-wide compact field.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.TimeBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.rcxg.fgdkj.R;

public class TimeAdapter extends StkProviderMultiAdapter<TimeBean> {

    /**
     * Shared by every row. When true, labels are drawn at 13sp instead of 16sp, and a change only
     * affects rows bound afterwards.
     */
    public boolean compact;

    public TimeAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<>(50));
        addItemProvider(new TimeProvider());
    }

    /**
     * 时间列表
     */
    public class TimeProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_time;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object o) {
            TimeBean timeBean = (TimeBean) o;
            TextView tvTimeName = holder.getView(R.id.tvTimeName);
            tvTimeName.setText(timeBean.getTimeName());
            // Selection is stored in each TimeBean, so toggling it needs that row to be rebound
            // before the background color changes.
            tvTimeName.setBackgroundColor(Color.parseColor(timeBean.isSelected() ? "#C3BAFF" : "#F3F2EA"));
            tvTimeName.setTextSize(compact ? 13 : 16);
        }
    }
}
