/*
 * List adapter for MyCountDownBean rows that registers a single-span provider and an image
 * provider; the image provider receives this adapter as its owner.
 */
package flc.ast.adapter;

import pay.ImageItemProvider;

import flc.ast.bean.MyCountDownBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CountDownAdapter extends StkProviderMultiAdapter<MyCountDownBean> {

    public static final int ITEM_TYPE_DEFAULT = 0;

    public CountDownAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(95));
        // Receives this adapter while the constructor is still running, so the provider must not
        // read adapter state at this point.
        addItemProvider(new ImageItemProvider(this, 2));
    }
}
