/*
 * List adapter for MyReplaceBean rows that registers a single-span provider and an image provider
 * given this adapter, plus a shared replaceText string.
 */
package flc.ast.adapter;

import pay.ImageItemProvider;

import flc.ast.bean.MyReplaceBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ReplaceAdapter extends StkProviderMultiAdapter<MyReplaceBean> {
    /**
     * Starts as an empty string rather than null, and keeps that value until a caller assigns it.
     */
    public String replaceText = "";

    public ReplaceAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(68));
        addItemProvider(new ImageItemProvider(this, 3));
    }
}
