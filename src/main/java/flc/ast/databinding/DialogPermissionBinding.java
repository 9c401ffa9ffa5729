/*
 * Holds the two texts of a permission prompt, tvCancel and tvToOpen. The 0 passed to
 * ViewDataBinding means no fields are observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermissionBinding extends ViewDataBinding {
  public final TextView tvCancel;

  public final TextView tvToOpen;

  public DialogPermissionBinding(DataBindingComponent bindingComponent, View root, TextView tvCancel,
      TextView tvToOpen) {
    super((Object) bindingComponent, root, 0);
    this.tvCancel = tvCancel;
    this.tvToOpen = tvToOpen;
  }
}
