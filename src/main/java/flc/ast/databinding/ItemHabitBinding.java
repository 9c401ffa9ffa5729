/*
 * Holds final references to one habit row's views: delete, edit and icon images, a background
 * StkLinearLayout, a name text and a punch-in count text, all set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemHabitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHabitDelete;

  @NonNull
  public final ImageView ivHabitEdit;

  @NonNull
  public final ImageView ivHabitIcon;

  @NonNull
  public final StkLinearLayout llHabitBg;

  @NonNull
  public final TextView tvHabitName;

  @NonNull
  public final TextView tvHabitPunchInCount;

  /**
   * The arguments are stored unchanged, in the same order as the fields, under the same names.
   */
  public ItemHabitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHabitDelete, ImageView ivHabitEdit, ImageView ivHabitIcon,
      StkLinearLayout llHabitBg, TextView tvHabitName, TextView tvHabitPunchInCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHabitDelete = ivHabitDelete;
    this.ivHabitEdit = ivHabitEdit;
    this.ivHabitIcon = ivHabitIcon;
    this.llHabitBg = llHabitBg;
    this.tvHabitName = tvHabitName;
    this.tvHabitPunchInCount = tvHabitPunchInCount;
  }
}
