/*
 * Keeps typed references to a white-list dialog's three ImageViews and its StkRecycleView, set
 * once in the constructor and final afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogWhiteListBinding extends ViewDataBinding {
  public final ImageView ivFirst;

  public final ImageView ivSecond;

  public final ImageView ivThird;

  public final StkRecycleView rvWhiteList;

  public DialogWhiteListBinding(DataBindingComponent bindingComponent, View root,
      ImageView ivFirst, ImageView ivSecond, ImageView ivThird, StkRecycleView rvWhiteList) {
    // The count of observed local fields is zero, so the base class tracks no observables for this
    // layout.
    super((Object) bindingComponent, root, 0);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.rvWhiteList = rvWhiteList;
  }
}
