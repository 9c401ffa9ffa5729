/*
 * Abstract binding for a layout with five image buttons; subclasses pass the root view and the
 * five ImageView instances to the constructor, which stores them in the public fields.
 */
package com.valtaza.playphone.lib.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPpBottomBtnsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBgm;
    @NonNull
    public final ImageView ivMode;
    @NonNull
    public final ImageView ivOther;
    @NonNull
    public final ImageView ivScene;
    @NonNull
    public final ImageView ivWhite;

    public LayoutPpBottomBtnsBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBgm,
            ImageView ivMode, ImageView ivOther, ImageView ivScene, ImageView ivWhite) {
        // The 0 is the local field count given to ViewDataBinding, so this binding observes no
        // variables.
        super(_bindingComponent, _root, 0);
        this.ivBgm = ivBgm;
        this.ivMode = ivMode;
        this.ivOther = ivOther;
        this.ivScene = ivScene;
        this.ivWhite = ivWhite;
    }
}
