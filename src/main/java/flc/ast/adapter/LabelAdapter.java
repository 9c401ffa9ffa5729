/*
 * Binds LabelBean items into the item_label chip layout, showing the label string. The chip
 * background is "#C3BAFF" when selected and "#F3F2EA" when not.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.LabelBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.rcxg.fgdkj.R;

public class LabelAdapter extends StkProviderMultiAdapter<LabelBean> {
    public LabelAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<>(38));
        addItemProvider(new LabelItemProvider());
    }

    public class LabelItemProvider extends BaseItemProvider<LabelBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_label;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, LabelBean item) {
            helper.setText(R.id.tvLabelName, item.getLabelString());
            // Setting both colors on every bind stops a recycled chip from keeping an old
            // highlight.
            helper.setBackgroundColor(R.id.flLabelBg, Color.parseColor(item.isSelected() ? "#C3BAFF" : "#F3F2EA"));
        }
    }
}
