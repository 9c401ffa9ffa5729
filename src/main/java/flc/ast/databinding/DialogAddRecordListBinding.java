/*
 * Holds a record-list dialog's views: a title field; seven RelativeLayout slots, color1 to color7;
 * seven plain views, v1 to v7, numbered the same way; and the texts tv1, tv2, tvDelete and
 * tvTitle. RecordListProvider reads a list's colour from its bean as a string for
 * Color.parseColor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddRecordListBinding extends ViewDataBinding {
  public final RelativeLayout color1;
  public final RelativeLayout color2;
  public final RelativeLayout color3;
  public final RelativeLayout color4;
  public final RelativeLayout color5;
  public final RelativeLayout color6;
  public final RelativeLayout color7;
  public final EditText edtTitle;
  public final TextView tv1;
  public final TextView tv2;
  public final TextView tvDelete;
  public final TextView tvTitle;
  public final View v1;
  public final View v2;
  public final View v3;
  public final View v4;
  public final View v5;
  public final View v6;
  public final View v7;

  public DialogAddRecordListBinding(DataBindingComponent bindingComponent, View root, RelativeLayout color1, RelativeLayout color2, RelativeLayout color3, RelativeLayout color4, RelativeLayout color5, RelativeLayout color6, RelativeLayout color7, EditText edtTitle, TextView tv1, TextView tv2, TextView tvDelete, TextView tvTitle, View v1, View v2, View v3, View v4, View v5, View v6, View v7) {
    // The 0 is ViewDataBinding's local field count, so nothing is observed. Each of the nineteen
    // views is stored as given, without a null check.
    super(bindingComponent, root, 0);
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.color7 = color7;
    this.edtTitle = edtTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
  }
}
