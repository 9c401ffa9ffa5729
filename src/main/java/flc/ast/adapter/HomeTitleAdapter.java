/*
 * Binds LabelBean items as title text that grows and is marked selected for the chosen label. The
 * selected title is 18 and the others 16.
 */
package flc.ast.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.LabelBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.rcxg.fgdkj.R;

public class HomeTitleAdapter extends StkProviderMultiAdapter<LabelBean> {
    public HomeTitleAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<>(22));
        addItemProvider(new HomeTitleItemProvider());
    }

    public class HomeTitleItemProvider extends BaseItemProvider<LabelBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_icon_title;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, LabelBean item) {
            TextView tvSelectIconTitleName = helper.getView(R.id.tvSelectIconTitleName);
            tvSelectIconTitleName.setText(item.getLabelString());
            // Selected state and size are both set on every bind, so a recycled view drops the
            // previous item's styling.
            tvSelectIconTitleName.setSelected(item.isSelected());
            // TextView.setTextSize(float) uses sp units.
            tvSelectIconTitleName.setTextSize(item.isSelected() ? 18 : 16);
        }
    }
}
