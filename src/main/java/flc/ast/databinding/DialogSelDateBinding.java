/*
 * Holds a date dialog's three WheelView columns, for year, month and day, from the contrarywind
 * wheel library, plus cancel and confirm texts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

public abstract class DialogSelDateBinding extends ViewDataBinding {
  public final TextView tvDateCancel;

  public final TextView tvDateYes;

  public final WheelView wheelDay;

  public final WheelView wheelMonth;

  public final WheelView wheelYear;

  public DialogSelDateBinding(DataBindingComponent bindingComponent, View root,
      TextView tvDateCancel, TextView tvDateYes, WheelView wheelDay, WheelView wheelMonth,
      WheelView wheelYear) {
    // The 0 is ViewDataBinding's local field count, so nothing is observed. The wheels are stored
    // as given.
    super((Object) bindingComponent, root, 0);
    this.tvDateCancel = tvDateCancel;
    this.tvDateYes = tvDateYes;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }
}
