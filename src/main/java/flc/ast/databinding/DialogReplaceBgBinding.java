/*
 * Holds typed references to a background-replace dialog's two image actions and its recycler list,
 * filled once by the subclass constructor and final afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogReplaceBgBinding extends ViewDataBinding {
  public final ImageView tvReplaceCancel;

  public final ImageView tvReplaceYes;

  public final StkRecycleView rvReplace;

  public DialogReplaceBgBinding(DataBindingComponent bindingComponent, View root,
      ImageView tvReplaceCancel, ImageView tvReplaceYes, StkRecycleView rvReplace) {
    // The third argument is the count of observed local fields, zero here, so no field changes are
    // tracked.
    super((Object) bindingComponent, root, 0);
    this.tvReplaceCancel = tvReplaceCancel;
    this.tvReplaceYes = tvReplaceYes;
    this.rvReplace = rvReplace;
  }
}
