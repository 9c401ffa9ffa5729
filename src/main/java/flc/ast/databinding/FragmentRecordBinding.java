/*
 * Exposes typed references to a record fragment's StkEvent1Container and
 * NonScrollableRecyclerView, assigned once by the subclass constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.NonScrollableRecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  public final StkEvent1Container eventContainer;

  public final NonScrollableRecyclerView rvRecord;

  public FragmentRecordBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container eventContainer, NonScrollableRecyclerView rvRecord) {
    // No observed local fields are declared, so data changes never reach this binding through the
    // base class.
    super((Object) bindingComponent, root, 0);
    this.eventContainer = eventContainer;
    this.rvRecord = rvRecord;
  }
}
