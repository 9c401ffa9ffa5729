/*
 * Abstract data-binding class that exposes the views of the add screen as public final fields. The
 * constructor fills each field once from arguments that the generated subclass supplies. It
 * declares no binding variables, so it serves purely as typed access to the views.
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

public abstract class ActivityAddBinding extends ViewDataBinding {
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
    public final RecyclerView rvLabel;
    @NonNull
    public final RecyclerView rvTime;
    @NonNull
    public final StkTextView tvComplete;
    @NonNull
    public final StkTextView tvMonthFix;
    @NonNull
    public final TextView tvTemplate;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final StkTextView tvWeekFix;

    /**
     * Fields are assigned by position. The first StkFrameLayout becomes flSelectColor and the
     * second flSelectIcon, and recyclerView goes to rvLabel while recyclerView2 goes to rvTime;
     * swapping same-typed arguments still compiles but wires the wrong views. i2 reaches
     * ViewDataBinding as the count of observed local fields.
     */
    public ActivityAddBinding(Object obj, View view, int i2, RelativeLayout relativeLayout, StkEditText stkEditText, StkFrameLayout stkFrameLayout, StkFrameLayout stkFrameLayout2, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, RecyclerView recyclerView2, StkTextView stkTextView, StkTextView stkTextView2, TextView textView, TextView textView2, StkTextView stkTextView3) {
        super(obj, view, i2);
        this.container = relativeLayout;
        this.etContent = stkEditText;
        this.flSelectColor = stkFrameLayout;
        this.flSelectIcon = stkFrameLayout2;
        this.ivBack = imageView;
        this.ivIcon = imageView2;
        this.rvLabel = recyclerView;
        this.rvTime = recyclerView2;
        this.tvComplete = stkTextView;
        this.tvMonthFix = stkTextView2;
        this.tvTemplate = textView;
        this.tvTitle = textView2;
        this.tvWeekFix = stkTextView3;
    }
}
