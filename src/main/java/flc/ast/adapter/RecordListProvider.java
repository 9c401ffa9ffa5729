/*
 * Binds one record-list row for RecordListAdapter. The row's colour and title come from the list
 * bean. Its nested list is rebuilt on every bind from the JSON stored under "RECORD_ITEM", keeping
 * only records whose id the bean lists. Taps and long presses on nested rows go to RecordFragment
 * through the owning adapter's listener.fragment.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyRecordBean;
import flc.ast.bean.MyRecordListBean;
import flc.ast.fragment.RecordFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

/**
 * Row of one record list: its title and colour, the add icon and the list's items from "RECORD_ITEM".
 */
public class RecordListProvider extends BaseItemProvider<MyRecordListBean> {
    private final RecordListAdapter adapter;

    public RecordListProvider(RecordListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_record_list;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyRecordListBean item) {
        // The bean's description is treated as a colour string. Color.parseColor throws
        // IllegalArgumentException for text it cannot parse, such as an empty description.
        helper.getView(R.id.item_parent).setBackgroundColor(Color.parseColor(item.getDescription()));
        helper.setText(R.id.tvRecordListTitle, item.getTitle());
        List<MyRecordBean> items = new ArrayList<>();
        List<MyRecordBean> all = GsonUtils.fromJson(SPUtil.getString(getContext(), "RECORD_ITEM", ""),
                new RecordListTypeToken(adapter).getType());
        // A store that parses to null, or a bean without an id list, leaves the nested list empty.
        // Matching keeps the stored order rather than the bean's id order: ids [b, a] over stored
        // [a, b, c] yield a, b. Each bind re-reads and re-parses the whole stored list.
        if (all != null && item.getRecords() != null) {
            for (MyRecordBean bean : all) {
                if (item.getRecords().contains(bean.getId())) {
                    items.add(bean);
                }
            }
        }
        RecyclerView rvItem = helper.getView(R.id.rvRecordListItem);
        rvItem.setLayoutManager(new LinearLayoutManager(getContext()));
        RecordItemAdapter recordAdapter = new RecordItemAdapter();
        recordAdapter.setOnItemClickListener((baseAdapter, view, position) ->
                RecordFragment.callStartLock(adapter.listener.fragment, recordAdapter.getItem(position)));
        // Returning true reports the long press as handled.
        recordAdapter.setOnItemLongClickListener((baseAdapter, view, position) -> {
            RecordFragment.callEditRecord(adapter.listener.fragment, recordAdapter.getItem(position));
            return true;
        });
        rvItem.setAdapter(recordAdapter);
        recordAdapter.setList(items);
    }
}
