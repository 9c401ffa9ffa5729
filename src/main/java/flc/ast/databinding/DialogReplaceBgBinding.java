package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogReplaceBgBinding extends ViewDataBinding {
  public final ImageView ivLeft;

  public final ImageView ivRight;

  public final StkRecycleView rvBackground;

  public DialogReplaceBgBinding(DataBindingComponent bindingComponent, View root,
      ImageView ivLeft, ImageView ivRight, StkRecycleView rvBackground) {
    // The 0 is the observed field count, so no field of this binding is ever watched for changes.
    super((Object) bindingComponent, root, 0);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rvBackground = rvBackground;
  }
}
