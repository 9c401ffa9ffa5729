/*
 * Abstract data-binding class holding the home time screen's views as public final fields, each
 * set once by the constructor. They are the navigation images, a name label, a today label, three
 * lists and a no-data view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHomeTimeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLast;
    @NonNull
    public final ImageView ivNext;
    /**
     * Declared as a TextView; the subclass fills it from the view registered as R.id.ivNoData.
     */
    @NonNull
    public final TextView noDataView;
    @NonNull
    public final RecyclerView rvHomeTime;
    @NonNull
    public final RecyclerView rvTimeTitle;
    @NonNull
    public final RecyclerView rvHomeTimeToday;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvToday;

    /**
     * Assignment is positional. The three RecyclerViews go to rvHomeTime, rvTimeTitle and
     * rvHomeTimeToday in that order, and textView, textView2 and textView3 go to noDataView,
     * tvName and tvToday.
     */
    public ActivityHomeTimeBinding(Object obj, View view, int i2, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, TextView textView2, TextView textView3) {
        super(obj, view, i2);
        this.container = relativeLayout;
        this.ivBack = imageView;
        this.ivLast = imageView2;
        this.ivNext = imageView3;
        this.noDataView = textView;
        this.rvHomeTime = recyclerView;
        this.rvTimeTitle = recyclerView2;
        this.rvHomeTimeToday = recyclerView3;
        this.tvName = textView2;
        this.tvToday = textView3;
    }
}
