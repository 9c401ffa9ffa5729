/*
 * Reverse lookup from data-binding root tags to layout resource ids, used by
 * DataBinderMapperImpl.getLayoutId, which returns 0 for any tag not listed.
 */
package com.valtaza.playphone.lib;

import java.util.HashMap;

public abstract class LayoutIds {
    public static final HashMap<String, Integer> layoutNames;

    static {
        HashMap<String, Integer> map = new HashMap<>(2);
        layoutNames = map;
        map.put("layout/layout_pp_bottom_btns_0", Integer.valueOf(R.layout.layout_pp_bottom_btns));
        map.put("layout/layout_pp_lock_float_0", Integer.valueOf(R.layout.layout_pp_lock_float));
    }
}
