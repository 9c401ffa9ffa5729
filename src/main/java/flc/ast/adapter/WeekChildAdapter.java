/*
 * Fills the cells of one week grid from WeekDataBean entries. The provider turns each cell into
 * either a date title or a day circle depending on the entry's label, and only entries flagged
 * isToday show the circle.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.WeekBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.CircleRelativeLayout;

import yyxm.rcxg.fgdkj.R;

public class WeekChildAdapter extends StkProviderMultiAdapter<WeekBean.WeekDataBean> {
    public WeekChildAdapter() {
        super(7);
        addItemProvider(new StkEmptyProvider<>(32));
        addItemProvider(new WeekChildProvider());
    }

    public class WeekChildProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_week_child;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object o) {
            WeekBean.WeekDataBean weekDataBean = (WeekBean.WeekDataBean) o;
            CircleRelativeLayout crl = holder.getView(R.id.crl);
            //颜色为 #FFF14A 的项作为标题显示
            if (weekDataBean.label.equals("#FFF14A")) {
                crl.setVisibility(View.GONE);
                holder.setGone(R.id.flWeekChildTitle, false);
                holder.setText(R.id.tvWeekChildTitle, weekDataBean.date);
            } else {
                crl.setVisibility(View.VISIBLE);
                holder.setGone(R.id.flWeekChildTitle, true);
                // For other cells the label doubles as the circle's color, so it must parse with
                // Color.parseColor. Non-today cells use INVISIBLE rather than GONE, which keeps
                // the space the circle takes.
                if (weekDataBean.isToday) {
                    crl.setVisibility(View.VISIBLE);
                    crl.setColor(Color.parseColor(weekDataBean.label));
                } else {
                    crl.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
