/*
 * List adapter for MyRecordBean rows that registers a single-span provider and then a switch item
 * provider.
 */
package flc.ast.adapter;

import com.valtaza.usersysui.lib.vip.SwitchItemProvider;

import flc.ast.bean.MyRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RecordItemAdapter extends StkProviderMultiAdapter<MyRecordBean> {
    public RecordItemAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(50));
        addItemProvider(new SwitchItemProvider(2));
    }
}
