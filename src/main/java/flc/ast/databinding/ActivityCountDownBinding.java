/*
 * Bundles the root StkEvent1Container, back and add image views, a RecyclerView and a no-data
 * TextView, so calling code can reach them without looking them up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityCountDownBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView ivBack;

  public final ImageView ivCountDownAdd;

  public final RecyclerView rvCountDown;

  public final TextView tvNoData;

  public ActivityCountDownBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container container, ImageView ivBack, ImageView ivCountDownAdd,
      RecyclerView rvCountDown, TextView tvNoData) {
    // The 0 is ViewDataBinding's local field count, so nothing is observed. The component is cast
    // to Object to match that constructor's parameter.
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.ivCountDownAdd = ivCountDownAdd;
    this.rvCountDown = rvCountDown;
    this.tvNoData = tvNoData;
  }
}
