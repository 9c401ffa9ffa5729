/*
 * Abstract data-binding class giving typed access to the custom screen's views. The constructor
 * stores each view once in a public final field, and the class holds no binding variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkFrameLayout;

public abstract class ActivityCustomBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final StkEditText etContent;
    @NonNull
    public final StkFrameLayout flSelectColor;
    @NonNull
    public final StkFrameLayout flSelectIcon;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RecyclerView rvCustom;
    @NonNull
    public final StkTextView tvComplete;
    @NonNull
    public final TextView tvDelete;

    /**
     * Parameters are assigned by position. The first StkFrameLayout must be the color selector and
     * the second the icon selector, and the StkTextView becomes tvComplete while the plain
     * TextView becomes tvDelete. Swapping same-typed arguments compiles but wires the wrong views.
     */
    public ActivityCustomBinding(Object obj, View view, int i2, RelativeLayout relativeLayout, StkEditText stkEditText, StkFrameLayout stkFrameLayout, StkFrameLayout stkFrameLayout2, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, StkTextView stkTextView, TextView textView) {
        super(obj, view, i2);
        this.container = relativeLayout;
        this.etContent = stkEditText;
        this.flSelectColor = stkFrameLayout;
        this.flSelectIcon = stkFrameLayout2;
        this.ivBack = imageView;
        this.ivIcon = imageView2;
        this.rvCustom = recyclerView;
        this.tvComplete = stkTextView;
        this.tvDelete = textView;
    }
}
