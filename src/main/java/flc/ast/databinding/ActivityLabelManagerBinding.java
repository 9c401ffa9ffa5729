/*
 * Abstract data-binding class exposing the label manager screen's views as public final fields set
 * by the constructor. They are a container, a back image, edit and add texts, and a
 * SlideRecyclerView list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.SlideRecyclerView;

import stark.common.basic.view.StkTextView;

public abstract class ActivityLabelManagerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SlideRecyclerView rvLabel;
    @NonNull
    public final StkTextView tvAdd;
    @NonNull
    public final TextView tvEdit;

    /**
     * The list arrives as flc.ast.view.SlideRecyclerView rather than a plain RecyclerView, so the
     * layout must declare that view class for the subclass's cast to succeed.
     */
    public ActivityLabelManagerBinding(Object obj, View view, int i2, RelativeLayout relativeLayout, ImageView imageView, SlideRecyclerView slideRecyclerView, StkTextView stkTextView, TextView textView) {
        super(obj, view, i2);
        this.container = relativeLayout;
        this.ivBack = imageView;
        this.rvLabel = slideRecyclerView;
        this.tvAdd = stkTextView;
        this.tvEdit = textView;
    }
}
