/*
 * Renders tab-like titles for icon groups and marks one as selected. convert shows the part of
 * each path-style title after its first slash, and sets the selected state by comparing the row's
 * position with selectedPosition.
 */
package flc.ast.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.rcxg.fgdkj.R;

public class SelectIconTitleAdapter extends StkProviderMultiAdapter<String> {
    /**
     * Position of the highlighted title. It starts at 0, so the first row is selected until a
     * caller changes it and rebinds the rows, because convert reads it only while binding.
     */
    public int selectedPosition;

    public SelectIconTitleAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<>(22));
        addItemProvider(new SelectIconTitleProvider());
    }

    /**
     * 选择图标标题适配器
     */
    public class SelectIconTitleProvider extends BaseItemProvider {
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
            String title = (String) o;
            TextView tvSelectIconTitleName = holder.getView(R.id.tvSelectIconTitleName);
            // Takes the second segment of the split, so "icon/Food" becomes "Food". A title
            // without any "/" leaves a single element, and index 1 then throws.
            tvSelectIconTitleName.setText(title.split("/")[1]);

            //选中状态
            int adapterPosition = holder.getAdapterPosition();
            tvSelectIconTitleName.setSelected(selectedPosition == adapterPosition);
        }
    }
}
