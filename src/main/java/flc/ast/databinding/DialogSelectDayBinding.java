/*
 * Holds final references to a day picker dialog's day list and confirm text, set once by the
 * constructor from rvSelectDay and tvSelectDayConfirm.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSelectDayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final TextView confirmText;

  public DialogSelectDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSelectDay, TextView tvSelectDayConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayList = rvSelectDay;
    this.confirmText = tvSelectDayConfirm;
  }
}
