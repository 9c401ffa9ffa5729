/*
 * Binds plain strings, one per item, into the item_home_time_title layout.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.rcxg.fgdkj.R;

public class HomeTimeTitleAdapter extends StkProviderMultiAdapter<String> {
    public HomeTimeTitleAdapter() {
        super(7);
        addItemProvider(new StkEmptyProvider<>(39));
        addItemProvider(new HomeTimeTitleItemProvider());
    }

    public class HomeTimeTitleItemProvider extends BaseItemProvider<String> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_time_title;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            // The string is shown as given, with no formatting.
            helper.setText(R.id.tvHomeTimeTitleName, item);
        }
    }
}
