/*
 * Holds the views of the add-label screen that AddLabelActivity reaches through mDataBinding: the
 * title, text field, length counter, back and confirm views, and the container passed to
 * getStartEvent1. It also holds container5.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddLabelBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RelativeLayout container5;
    @NonNull
    public final EditText etAddLabelContent;
    @NonNull
    public final ImageView ivAddLabelBack;
    @NonNull
    public final TextView tvAddLabelConfirm;
    @NonNull
    public final TextView tvAddLabelNumber;
    @NonNull
    public final TextView tvAddLabelTitle;

    public ActivityAddLabelBinding(Object obj, View view, int i2, RelativeLayout container, RelativeLayout container5, EditText etAddLabelContent, ImageView ivAddLabelBack, TextView tvAddLabelConfirm, TextView tvAddLabelNumber, TextView tvAddLabelTitle) {
        super(obj, view, i2);
        this.container = container;
        this.container5 = container5;
        this.etAddLabelContent = etAddLabelContent;
        this.ivAddLabelBack = ivAddLabelBack;
        this.tvAddLabelConfirm = tvAddLabelConfirm;
        this.tvAddLabelNumber = tvAddLabelNumber;
        this.tvAddLabelTitle = tvAddLabelTitle;
    }
}
