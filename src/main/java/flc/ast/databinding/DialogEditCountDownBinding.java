/*
 * Holds a countdown edit dialog's views: title and content fields, an image view, a date text, a
 * delete text, and tv1 and tv2.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditCountDownBinding extends ViewDataBinding {
  public final EditText edtContent;

  public final EditText edtTitle;

  public final ImageView ivImg;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tvDate;

  public final TextView tvDelete;

  public DialogEditCountDownBinding(DataBindingComponent bindingComponent, View root,
      EditText edtContent, EditText edtTitle, ImageView ivImg, TextView tv1, TextView tv2,
      TextView tvDate, TextView tvDelete) {
    // The 0 is ViewDataBinding's local field count, so nothing is observed. The component is cast
    // to Object for that constructor.
    super((Object) bindingComponent, root, 0);
    this.edtContent = edtContent;
    this.edtTitle = edtTitle;
    this.ivImg = ivImg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
  }
}
