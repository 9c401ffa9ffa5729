/*
 * Holds final references to a color picker dialog's views: a result frame, a color list and a
 * confirm text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkFrameLayout;

public abstract class DialogSelectColorBinding extends ViewDataBinding {
  @NonNull
  public final StkFrameLayout resultFrame;

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final TextView confirmText;

  /**
   * The arguments are stored unchanged, with flSelectColorResult becoming resultFrame,
   * rvSelectColor becoming colorList and tvSelectColorConfirm becoming confirmText.
   */
  public DialogSelectColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkFrameLayout flSelectColorResult, RecyclerView rvSelectColor,
      TextView tvSelectColorConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultFrame = flSelectColorResult;
    this.colorList = rvSelectColor;
    this.confirmText = tvSelectColorConfirm;
  }
}
