/*
 * List adapter for MyRecordListBean rows whose second provider, RecordListProvider, is handed this
 * adapter. Callers attach a RecordFragmentListener later by assigning the public listener field.
 */
package flc.ast.adapter;

import flc.ast.bean.MyRecordListBean;
import flc.ast.fragment.RecordFragmentListener;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RecordListAdapter extends StkProviderMultiAdapter<MyRecordListBean> {

    public static final int ITEM_TYPE_DEFAULT = 0;
    /**
     * Public and mutable, so any caller can replace it at any time.
     */
    public RecordFragmentListener listener;

    public RecordListAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(60));
        // The provider gets this while listener is still null.
        addItemProvider(new RecordListProvider(this));
    }
}
