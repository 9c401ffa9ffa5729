/*
 * Holds final references to a statistics screen's views. These are the previous, next and calendar
 * images, week and month tabs with their indicator views, week and month RecyclerViews, a time
 * text and a no-data area with its tip and an add-habit text. The constructor assigns every field
 * once. Callers use the fields directly and never reassign them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  /**
   * Filled from the constructor argument named ivNoData, which is a LinearLayout.
   */
  @NonNull
  public final LinearLayout llStatisticsNoData;

  @NonNull
  public final ImageView ivStatisticsCalendar;

  @NonNull
  public final ImageView ivStatisticsLast;

  @NonNull
  public final ImageView ivStatisticsNext;

  @NonNull
  public final RecyclerView rvStatisticsMonth;

  @NonNull
  public final RecyclerView rvStatisticsWeek;

  /**
   * Filled from the argument named tvNoData.
   */
  @NonNull
  public final TextView tvNoDataTips;

  @NonNull
  public final StkTextView tvStatisticsAddHabit;

  @NonNull
  public final TextView tvStatisticsMonth;

  @NonNull
  public final TextView tvStatisticsTime;

  @NonNull
  public final TextView tvStatisticsWeek;

  /**
   * Typed as a plain View and filled from viewMonth. The week counterpart below comes from
   * viewWeek.
   */
  @NonNull
  public final View viewStatisticsMonth;

  @NonNull
  public final View viewStatisticsWeek;

  /**
   * The arguments arrive in the same order as the fields above and are stored unchanged.
   */
  public FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ivNoData, ImageView ivStatisticsCalendar, ImageView ivStatisticsLast,
      ImageView ivStatisticsNext, RecyclerView rvStatisticsMonth, RecyclerView rvStatisticsWeek,
      TextView tvNoData, StkTextView tvStatisticsAddHabit, TextView tvStatisticsMonth,
      TextView tvStatisticsTime, TextView tvStatisticsWeek, View viewMonth, View viewWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStatisticsNoData = ivNoData;
    this.ivStatisticsCalendar = ivStatisticsCalendar;
    this.ivStatisticsLast = ivStatisticsLast;
    this.ivStatisticsNext = ivStatisticsNext;
    this.rvStatisticsMonth = rvStatisticsMonth;
    this.rvStatisticsWeek = rvStatisticsWeek;
    this.tvNoDataTips = tvNoData;
    this.tvStatisticsAddHabit = tvStatisticsAddHabit;
    this.tvStatisticsMonth = tvStatisticsMonth;
    this.tvStatisticsTime = tvStatisticsTime;
    this.tvStatisticsWeek = tvStatisticsWeek;
    this.viewStatisticsMonth = viewMonth;
    this.viewStatisticsWeek = viewWeek;
  }
}
