package flc.ast.adapter;

import com.valtaza.usersysui.lib.vip.SwitchItemProvider;

import flc.ast.bean.MyWhiteListBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * It uses the same span value as RecordItemAdapter but switch number 4, so the rows use
 * MyWhiteListBean.
 */
public class WhiteListAdapter extends StkProviderMultiAdapter<MyWhiteListBean> {
    public WhiteListAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(50));
        addItemProvider(new SwitchItemProvider(4));
    }
}
