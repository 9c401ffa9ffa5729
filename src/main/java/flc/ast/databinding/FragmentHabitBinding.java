/*
 * Holds final references to a habit screen's views: an add image, a no-data LinearLayout, a
 * SlideRecyclerView of habits and a title RecyclerView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.SlideRecyclerView;

public abstract class FragmentHabitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHabitAdd;

  @NonNull
  public final LinearLayout llHabitNoData;

  @NonNull
  public final SlideRecyclerView rvHabitList;

  @NonNull
  public final RecyclerView rvHabitTitle;

  /**
   * Parameter names differ from the fields. The LinearLayout named ivNoData goes to llHabitNoData,
   * rvHabit to rvHabitList and rvHabitLabel to rvHabitTitle.
   */
  public FragmentHabitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHabitAdd, LinearLayout ivNoData, SlideRecyclerView rvHabit,
      RecyclerView rvHabitLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHabitAdd = ivHabitAdd;
    this.llHabitNoData = ivNoData;
    this.rvHabitList = rvHabit;
    this.rvHabitTitle = rvHabitLabel;
  }
}
