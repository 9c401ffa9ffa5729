/*
 * Base binding for the lock float layout, giving access to its top and bottom frames and the
 * included bottom-buttons binding.
 */
package com.valtaza.playphone.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtaza.playphone.lib.R;

public abstract class LayoutPpSollaLioBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final LayoutPpBottomBtnsBinding bottomButtons;
    @NonNull
    public final FrameLayout frameBottom;
    @NonNull
    public final FrameLayout frameTop;

    public LayoutPpSollaLioBinding(DataBindingComponent _bindingComponent, View _root,
            FrameLayout frameTop, FrameLayout frameBottom, LayoutPpBottomBtnsBinding bottomButtons
    ) {
        // 1 is the number of observed local fields; that one field is the included bottom-buttons
        // binding, handled as field id 0 in the implementation.
        super((Object) _bindingComponent, _root, 1);
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.bottomButtons = bottomButtons;
    }

    public static LayoutPpSollaLioBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.layout_pp_lock_float, null, false);
    }
}
