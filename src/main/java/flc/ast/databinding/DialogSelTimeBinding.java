/*
 * Declares typed references for a time-selection dialog: two image buttons, a time label and a
 * WheelView, each assigned once by the subclass constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

public abstract class DialogSelTimeBinding extends ViewDataBinding {
  public final ImageView ivLeft;

  public final ImageView ivRight;

  public final TextView tvTime;

  public final WheelView wvTime;

  public DialogSelTimeBinding(DataBindingComponent bindingComponent, View root,
      ImageView ivLeft, ImageView ivRight, TextView tvTime, WheelView wvTime) {
    // Zero observed local fields, matching a layout with no observable data.
    super((Object) bindingComponent, root, 0);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvTime = tvTime;
    this.wvTime = wvTime;
  }
}
