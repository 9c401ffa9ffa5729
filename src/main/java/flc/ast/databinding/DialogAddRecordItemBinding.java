/*
 * Groups a record-item dialog's views: a content field, cancel, mode and save images, a date row
 * and a time row each with its own text, and tvPorN. The field names and types are the same as in
 * DialogAddRecordBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddRecordItemBinding extends ViewDataBinding {
  public final EditText etContent;
  public final ImageView ivCancel;
  public final ImageView ivMode;
  public final ImageView ivSave;
  public final LinearLayout llDate;
  public final LinearLayout llTime;
  public final TextView tvDate;
  public final TextView tvPorN;
  public final TextView tvTime;

  public DialogAddRecordItemBinding(DataBindingComponent bindingComponent, View root, EditText etContent, ImageView ivCancel, ImageView ivMode, ImageView ivSave, LinearLayout llDate, LinearLayout llTime, TextView tvDate, TextView tvPorN, TextView tvTime) {
    // The 0 is ViewDataBinding's local field count, so no observable fields are tracked. Every
    // view is stored as given, with no null check.
    super(bindingComponent, root, 0);
    this.etContent = etContent;
    this.ivCancel = ivCancel;
    this.ivMode = ivMode;
    this.ivSave = ivSave;
    this.llDate = llDate;
    this.llTime = llTime;
    this.tvDate = tvDate;
    this.tvPorN = tvPorN;
    this.tvTime = tvTime;
  }
}
