/*
 * Bundles a dialog's title and content fields, its date text, and its cancel and save image views,
 * so calling code can reach them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddCountDownBinding extends ViewDataBinding {
  public final EditText etContent;

  public final EditText etTitle;

  public final ImageView ivCancel;

  public final ImageView ivSave;

  public final TextView tvDate;

  public DialogAddCountDownBinding(DataBindingComponent bindingComponent, View root,
      EditText etContent, EditText etTitle, ImageView ivCancel, ImageView ivSave, TextView tvDate) {
    // The 0 is ViewDataBinding's local field count, so this binding observes nothing. The
    // component is cast to Object to fit that constructor.
    super((Object) bindingComponent, root, 0);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivCancel = ivCancel;
    this.ivSave = ivSave;
    this.tvDate = tvDate;
  }
}
