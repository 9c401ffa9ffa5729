/*
 * Binds a list of ColorBean items to color swatches. The adapter registers an extra provider
 * alongside SelectColorProvider, whose convert paints each row's background from the bean's color
 * string.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ColorBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.rcxg.fgdkj.R;

public class SelectColorAdapter extends StkProviderMultiAdapter<ColorBean> {
    public SelectColorAdapter() {
        super(7);
        addItemProvider(new StkEmptyProvider<>(42));
        addItemProvider(new SelectColorProvider());
    }

    /**
     * 选色
     */
    public class SelectColorProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object o) {
            ColorBean bean = (ColorBean) o;
            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for anything else, so every bean's color must already be in
            // one of those forms.
            holder.setBackgroundColor(R.id.llSelectColorBg, Color.parseColor(bean.getColor()));
        }
    }
}
