/*
 * Holds a home fragment's RecyclerView and two texts, tvHomeAdd and tvHomeMode. The 0 passed to
 * ViewDataBinding means nothing is observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final RecyclerView rvHome;

  public final TextView tvHomeAdd;

  public final TextView tvHomeMode;

  public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, RecyclerView rvHome,
      TextView tvHomeAdd, TextView tvHomeMode) {
    super((Object) bindingComponent, root, 0);
    this.rvHome = rvHome;
    this.tvHomeAdd = tvHomeAdd;
    this.tvHomeMode = tvHomeMode;
  }
}
