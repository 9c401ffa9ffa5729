/*
 * Shows template group names as selectable titles, reusing the icon title layout. Each row shows
 * the text after the first "/" of TemplateBean.getName(), and the row whose position equals
 * selectedPosition is marked selected and drawn larger.
 */
package flc.ast.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.TemplateBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.rcxg.fgdkj.R;

public class TemplateTitleAdapter extends StkProviderMultiAdapter<TemplateBean> {
    /**
     * Starts at 0, which highlights the first group. After changing it the caller has to rebind
     * the rows, since convert is the only place that reads it.
     */
    public int selectedPosition;

    public TemplateTitleAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<>(22));
        addItemProvider(new TemplateTitleProvider());
    }

    /**
     * 模板标题适配器
     */
    public class TemplateTitleProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_icon_title;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object o) {
            TemplateBean templateBean = (TemplateBean) o;
            TextView tvSelectIconTitleName = holder.getView(R.id.tvSelectIconTitleName);
            // Same rule as the icon titles: "group/Work" shows "Work", and a name with no "/"
            // makes index 1 throw.
            tvSelectIconTitleName.setText(templateBean.getName().split("/")[1]);

            //选中状态
            int adapterPosition = holder.getAdapterPosition();
            tvSelectIconTitleName.setSelected(selectedPosition == adapterPosition);
            // The selected title uses 18sp and the others 16sp; single-argument setTextSize takes
            // scaled pixels.
            tvSelectIconTitleName.setTextSize(selectedPosition == adapterPosition ? 18 : 16);
        }
    }
}
