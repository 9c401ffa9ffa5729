/*
 * Shows a plain list of day strings, one text view per row, where SelectDayProvider handles view
 * type 1 and writes each string into the row's label.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.rcxg.fgdkj.R;

public class SelectDayAdapter extends StkProviderMultiAdapter<String> {
    public SelectDayAdapter() {
        addItemProvider(new SelectDayProvider());
    }

    /**
     * 选择日期
     */
    public class SelectDayProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_day;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object o) {
            String day = (String) o;
            // The string is displayed exactly as given, so any formatting of the day has to happen
            // before the list is handed to the adapter.
            holder.setText(R.id.tvSelectDayName, day);
        }
    }
}
