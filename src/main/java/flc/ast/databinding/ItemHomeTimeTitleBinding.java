/*
 * Holds a single final reference to a title text view, assigned once by the constructor and read
 * directly by callers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeTimeTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHomeTitle;

  public ItemHomeTimeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHomeTitle = tvHomeTitle;
  }
}
