/*
 * Holds a record edit dialog's views. Compared with DialogAddRecordBinding, it adds a title field,
 * icon and change images, a pay row with its text, a count text and a delete text. It has a date
 * row layout but no time row layout, only the tvEditTime text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditRecordBinding extends ViewDataBinding {
  public final EditText etEditContent;
  public final EditText etEditTitle;
  public final ImageView ivEditCancel;
  public final ImageView ivEditChange;
  public final ImageView ivEditIcon;
  public final ImageView ivEditMode;
  public final LinearLayout llDate;
  public final LinearLayout llPay;
  public final TextView tvDelete;
  public final TextView tvEditCount;
  public final TextView tvEditDate;
  public final TextView tvEditPay;
  public final TextView tvEditTime;

  public DialogEditRecordBinding(DataBindingComponent bindingComponent, View root, EditText etEditContent, EditText etEditTitle, ImageView ivEditCancel, ImageView ivEditChange, ImageView ivEditIcon, ImageView ivEditMode, LinearLayout llDate, LinearLayout llPay, TextView tvDelete, TextView tvEditCount, TextView tvEditDate, TextView tvEditPay, TextView tvEditTime) {
    // The 0 is ViewDataBinding's local field count, so no observable fields are tracked. All
    // thirteen views are stored exactly as given.
    super(bindingComponent, root, 0);
    this.etEditContent = etEditContent;
    this.etEditTitle = etEditTitle;
    this.ivEditCancel = ivEditCancel;
    this.ivEditChange = ivEditChange;
    this.ivEditIcon = ivEditIcon;
    this.ivEditMode = ivEditMode;
    this.llDate = llDate;
    this.llPay = llPay;
    this.tvDelete = tvDelete;
    this.tvEditCount = tvEditCount;
    this.tvEditDate = tvEditDate;
    this.tvEditPay = tvEditPay;
    this.tvEditTime = tvEditTime;
  }
}
