/*
 * Maps this module's two data-binding layouts to their generated binding classes for the androidx
 * data binding runtime. A layout resource id is first turned into internal number 1 or 2 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's root tag is then checked against that layout's expected
 * tag before a binding is built. LayoutIds supplies the reverse lookup from tag to layout id, and
 * BrIds the variable names. collectDependencies lists the mappers of the libraries this module
 * builds on, so their layouts resolve through the same runtime.
 */
package com.valtaza.playphone.lib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.playphone.lib.databinding.LayoutPpBottomBtnsBindingImpl;
import com.valtaza.playphone.lib.databinding.LayoutPpSollaLioBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pp_bottom_btns, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pp_lock_float, 2);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.valtaza.common.res.DataBinderMapperImpl());
        arrayList.add(new stark.common.basic.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int brId) {
        return (String) BrIds.brNames.get(brId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for ids it does not hold, so 0 marks a layout outside this
        // module; real entries start at 1.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (internalId <= 0) {
            return null;
        }
        // Each known layout expects a tag like layout/layout_pp_bottom_btns_0, so an untagged view
        // cannot be matched and fails at once.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (internalId != 1) {
            if (internalId != 2) {
                return null;
            }
            // For internal id 2 the tag must read layout/layout_pp_lock_float_0; a match yields
            // LayoutPpSollaLioBindingImpl, any other tag is rejected.
            if ("layout/layout_pp_lock_float_0".equals(tag)) {
                return new LayoutPpSollaLioBindingImpl(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_pp_lock_float is invalid. Received: " + tag);
        }
        if ("layout/layout_pp_bottom_btns_0".equals(tag)) {
            return new LayoutPpBottomBtnsBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pp_bottom_btns is invalid. Received: " + tag);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer num;
        if (tag == null || (num = (Integer) LayoutIds.layoutNames.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // This multi-view variant never builds a binding. It returns null for null or empty input,
        // unknown layouts or a tagged first view, and throws only when the first view of a known
        // layout has no tag.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
