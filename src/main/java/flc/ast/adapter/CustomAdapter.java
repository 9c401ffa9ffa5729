/*
 * Binds TemplateBean categories as label chips that show the part of the name after the first "/".
 * Chips use one background color when selected and another when not.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.TemplateBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.rcxg.fgdkj.R;

public class CustomAdapter extends StkProviderMultiAdapter<TemplateBean> {
    public CustomAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<>(38));
        addItemProvider(new CustomItemProvider());
    }

    public class CustomItemProvider extends BaseItemProvider<TemplateBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_label;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, TemplateBean item) {
            // Takes the second segment after splitting on "/": "a/Study" shows "Study" and "a/b/c"
            // shows "b"; a name without "/" throws ArrayIndexOutOfBoundsException.
            String name = item.getName().split("/")[1];
            helper.setText(R.id.tvLabelName, name);
            // Both colors are set on every bind, so a recycled chip never keeps the previous
            // item's highlight.
            helper.setBackgroundColor(R.id.flLabelBg, Color.parseColor(item.isSelected() ? "#C3BAFF" : "#F3F2EA"));
        }
    }
}
