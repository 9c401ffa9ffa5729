// Stand-in for the outside stark framework: placeholder provider; no data row maps to its type.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    public StkSingleSpanProvider(int span) {
    }

    @Override
    public int getItemViewType() {
        return -2;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
