/*
 * Holds a single final reference to a time text view, set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHomeTime;

  public ItemHomeTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHomeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHomeTime = tvHomeTime;
  }
}
