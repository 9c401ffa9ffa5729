/*
 * Holds a count fragment's views. It has two event containers of different types,
 * StkEvent1Container and StkEvent5Container, and a data layout next to an empty-state view,
 * layoutEmpty, which is a TextView. It also holds four rank rows with names and times numbered 1
 * to 4; today's count and time with their labels; total count and total time; and separate year,
 * month and day texts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentCountBinding extends ViewDataBinding {
  public final StkEvent1Container eventContainer;
  public final StkEvent5Container eventContainer2;
  public final LinearLayout layoutData;
  public final TextView layoutEmpty;
  public final LinearLayout layoutRank1;
  public final LinearLayout layoutRank2;
  public final LinearLayout layoutRank3;
  public final LinearLayout layoutRank4;
  public final TextView tvCountLabel;
  public final TextView tvCountToday;
  public final TextView tvDay;
  public final TextView tvMonth;
  public final TextView tvName1;
  public final TextView tvName2;
  public final TextView tvName3;
  public final TextView tvName4;
  public final TextView tvTime1;
  public final TextView tvTime2;
  public final TextView tvTime3;
  public final TextView tvTime4;
  public final TextView tvTimeLabel;
  public final TextView tvTimeToday;
  public final TextView tvTotalCount;
  public final TextView tvTotalTime;
  public final TextView tvYear;

  public FragmentCountBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container eventContainer, StkEvent5Container eventContainer2, LinearLayout layoutData,
      TextView layoutEmpty, LinearLayout layoutRank1, LinearLayout layoutRank2, LinearLayout layoutRank3,
      LinearLayout layoutRank4, TextView tvCountLabel, TextView tvCountToday, TextView tvDay, TextView tvMonth,
      TextView tvName1, TextView tvName2, TextView tvName3, TextView tvName4, TextView tvTime1, TextView tvTime2,
      TextView tvTime3, TextView tvTime4, TextView tvTimeLabel, TextView tvTimeToday, TextView tvTotalCount,
      TextView tvTotalTime, TextView tvYear) {
    // The 0 is ViewDataBinding's local field count, so no observable fields are tracked. The
    // component is cast to Object for that constructor. All twenty-five views are stored exactly
    // as given.
    super((Object) bindingComponent, root, 0);
    this.eventContainer = eventContainer;
    this.eventContainer2 = eventContainer2;
    this.layoutData = layoutData;
    this.layoutEmpty = layoutEmpty;
    this.layoutRank1 = layoutRank1;
    this.layoutRank2 = layoutRank2;
    this.layoutRank3 = layoutRank3;
    this.layoutRank4 = layoutRank4;
    this.tvCountLabel = tvCountLabel;
    this.tvCountToday = tvCountToday;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTimeToday = tvTimeToday;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalTime = tvTotalTime;
    this.tvYear = tvYear;
  }
}
