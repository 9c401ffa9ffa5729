/*
 * Binds HomeTimeBean entries as number cells. Each cell shows its currentTime value, a value of 0
 * leaves the cell blank, and the bean's selected flag is copied to the view.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.HomeTimeBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.rcxg.fgdkj.R;

public class HomeTimeAdapter extends StkProviderMultiAdapter<HomeTimeBean> {
    public HomeTimeAdapter() {
        super(7);
        addItemProvider(new StkEmptyProvider<>(50));
        addItemProvider(new HomeTimeItemProvider());
    }

    public class HomeTimeItemProvider extends BaseItemProvider<HomeTimeBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_time;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, HomeTimeBean item) {
            TextView tvHomeTime = helper.getView(R.id.tvHomeTime);
            // INVISIBLE rather than GONE keeps a zero cell's space, so it stays as a blank slot
            // instead of collapsing.
            tvHomeTime.setVisibility(item.getCurrentTime() == 0 ? View.INVISIBLE : View.VISIBLE);
            // Appending "" makes a String; passing a bare int to setText would be taken as a
            // string resource id.
            tvHomeTime.setText(item.getCurrentTime() + "");
            // Copies the bean's flag to the view's selected state, which state-dependent resources
            // in the layout can react to.
            tvHomeTime.setSelected(item.isSelected());
        }
    }
}
