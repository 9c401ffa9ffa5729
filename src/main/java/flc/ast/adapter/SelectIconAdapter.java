/*
 * Displays a grid of icons from path strings. The adapter registers an extra provider together
 * with SelectIconProvider, which loads each path into the row's image view with Glide.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.rcxg.fgdkj.R;

public class SelectIconAdapter extends StkProviderMultiAdapter<String> {
    public SelectIconAdapter() {
        super(7);
        addItemProvider(new StkEmptyProvider<>(42));
        addItemProvider(new SelectIconProvider());
    }

    /**
     * 图标适配器
     */
    public class SelectIconProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_icon;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object o) {
            String iconPath = (String) o;
            ImageView imageView = holder.getView(R.id.ivSelectIconImage);
            // Glide loads asynchronously and ties the request to the provider's context, so the
            // image may appear after binding finishes; when a recycled row is rebound, into()
            // replaces the earlier request on that same view.
            Glide.with(getContext()).load(iconPath).into(imageView);
        }
    }
}
