/*
 * Lists TemplateDataBean entries as cards. TemplateProvider loads the icon path with Glide, sets
 * the name text and fills the card background from the bean's color string, all read directly from
 * the bean's fields.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.TemplateBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.rcxg.fgdkj.R;

public class TemplateAdapter extends StkProviderMultiAdapter<TemplateBean.TemplateDataBean> {
    public TemplateAdapter() {
        super(2);
        addItemProvider(new StkEmptyProvider<>(64));
        addItemProvider(new TemplateProvider());
    }

    /**
     * 模板适配器
     */
    public class TemplateProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_template;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object o) {
            TemplateBean.TemplateDataBean item = (TemplateBean.TemplateDataBean) o;
            ImageView ivTemplateIcon = holder.getView(R.id.ivTemplateIcon);
            Glide.with(getContext()).load(item.iconPath).into(ivTemplateIcon);
            holder.setText(R.id.tvTemplateName, item.name);
            // bgColor goes through Color.parseColor, which throws IllegalArgumentException unless
            // it has a form like "#RRGGBB" or "#AARRGGBB". The name and color are applied at once,
            // while the Glide icon load above finishes asynchronously.
            holder.setBackgroundColor(R.id.llTemplateBg, Color.parseColor(item.bgColor));
        }
    }
}
