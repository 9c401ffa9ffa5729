/*
 * Robolectric tests of the statistics tab: each test first inserts habits straight into the app
 * database through habit(), then start() builds HomeActivity and finds the StatisticsFragment and
 * HabitFragment in its fragment manager. The tests then check the week view, paging by week, the
 * month view, and a punch-in made from HomeTimeActivity that must show up in the week row, the
 * month cells and the habit tab. HabitKit.reset() runs before each test, and habits are always
 * inserted before start() is called.
 */
package flc.ast.habit;

import static flc.ast.habit.HabitKit.click;
import static flc.ast.habit.HabitKit.open;
import static flc.ast.habit.HabitKit.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import data.local.db.AppDatabase;
import flc.ast.HomeActivity;
import flc.ast.activity.HomeTimeActivity;
import flc.ast.bean.HabitBean;
import flc.ast.bean.WeekBean;
import flc.ast.fragment.HabitFragment;
import flc.ast.fragment.StatisticsFragment;
import yyxm.rcxg.fgdkj.R;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    /**
     * Background colour given to every seeded habit; the calendar test expects today's month cell
     * to be painted with exactly this colour.
     */
    private static final String COLOR = "#C7F4C2";
    /**
     * Strings in this form have 11 characters: substring(0, 8) is year and month, substring(5) is
     * month and day, and split("年")[1] drops the year.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
    private HomeActivity home;
    private StatisticsFragment page;
    private HabitFragment habits;

    @Before
    public void reset() {
        HabitKit.reset();
    }

    /**
     * Tab 3 is tapped before tab 4 so that the habit page has also been opened when the loop below
     * looks for both fragments.
     */
    private void start() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.llHomeTabs)).getChildAt(3).performClick();
        ((ViewGroup) home.findViewById(R.id.llHomeTabs)).getChildAt(4).performClick();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StatisticsFragment) page = (StatisticsFragment) fragment;
            if (fragment instanceof HabitFragment) habits = (HabitFragment) fragment;
        }
    }

    private String day(Calendar calendar, int offset) {
        // The clone leaves the caller's Calendar unchanged, and add() carries over month and year
        // ends, so an offset of 7 from a week's first day gives the next week's first day.
        Calendar c = (Calendar) calendar.clone();
        c.add(Calendar.DATE, offset);
        return format.format(c.getTime());
    }

    /**
     * weekFix takes a comma-joined list of day strings, and punchInDate is later checked with
     * contains(), so a leading comma as in ",day" still matches.
     */
    private void habit(String content, String weekFix, String punchInDate) {
        HabitBean bean = new HabitBean();
        bean.setContent(content);
        bean.setIconPath("");
        bean.setBgColor(COLOR);
        bean.setWeekFix(weekFix);
        bean.setPunchInDate(punchInDate);
        AppDatabase.getInstance().habitDao().insertHabit(bean);
    }

    private static View crl(View weekRow, int day) {
        // Takes the crl view of the day-th cell in the row's inner rvWeekChild list, where index 0
        // is the week's first day.
        return row((RecyclerView) weekRow.findViewById(R.id.rvWeekChild), day).findViewById(R.id.crl);
    }

    @Test
    public void weekShowsScheduledHabitWithItsPunchedInDay() {
        Calendar first = Calendar.getInstance();
        // Moves to the locale's first day of the current week, so week holds that day and the six
        // after it.
        first.set(Calendar.DAY_OF_WEEK, first.getFirstDayOfWeek());
        List<String> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) week.add(day(first, i));
        habit("读书", String.join(",", week), "," + week.get(2));
        // Its only day is 60 days after the week starts, so it is outside the shown week.
        habit("跑步", day(first, 60), "");
        start();

        // Both ends lose their year: the title reads "MM月dd日 - MM月dd日".
        assertEquals(week.get(0).split("年")[1] + " - " + week.get(6).split("年")[1],
                page.mDataBinding.tvStatisticsTime.getText().toString());
        // Item 1 holds the habit here and also in the calendar test, where only one habit exists,
        // so two items means 跑步 was left out.
        assertEquals(2, page.mWeekAdapter.getData().size());
        View habitRow = row(page.mDataBinding.rvStatisticsWeek, 1);
        assertEquals("读书", ((TextView) habitRow.findViewById(R.id.tvWeekName)).getText().toString());
        // Day index 2 is the punched-in day; day 3 is scheduled but not punched, so its mark stays
        // invisible.
        assertEquals(View.VISIBLE, crl(habitRow, 2).getVisibility());
        assertEquals(View.INVISIBLE, crl(habitRow, 3).getVisibility());
    }

    @Test
    public void nextAndLastStepBySevenDaysAcrossMonthEnds() throws Exception {
        start();
        String start = page.firstDay;
        boolean crossed = false;
        // Five steps cover 35 days, more than any month's length, so at least one step must cross
        // a month end and crossed must end true.
        for (int i = 0; i < 5; i++) {
            String before = page.firstDay;
            page.mDataBinding.ivStatisticsNext.performClick();
            Calendar from = Calendar.getInstance();
            from.setTime(format.parse(before));
            assertEquals(day(from, 7), page.firstDay);
            // endDay is six days after the new firstDay, which is 13 days after the old one.
            assertEquals(day(from, 13), page.endDay);
            // Compares only the "yyyy年MM月" prefixes.
            crossed |= !before.substring(0, 8).equals(page.firstDay.substring(0, 8));
        }
        assertTrue(crossed);
        // Five steps back undo the five forward steps exactly.
        for (int i = 0; i < 5; i++) page.mDataBinding.ivStatisticsLast.performClick();
        assertEquals(start, page.firstDay);
    }

    @Test
    public void monthListsOnlyThatMonthsHabits() {
        Calendar now = Calendar.getInstance();
        Calendar next = (Calendar) now.clone();
        // Setting day 1 first makes next the first of the following month, whatever today's day
        // is.
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        habit("读书", day(now, 0), "");
        habit("跑步", day(next, 0), "");
        start();

        page.mDataBinding.tvStatisticsMonth.performClick();
        // In month mode the title is just the year and month.
        assertEquals(day(now, 0).substring(0, 8), page.mDataBinding.tvStatisticsTime.getText().toString());
        assertEquals(1, page.mMonthAdapter.getData().size());
        assertEquals("读书", page.mMonthAdapter.getItem(0).getContent());
        page.mDataBinding.ivStatisticsNext.performClick();
        assertEquals("跑步", page.mMonthAdapter.getItem(0).getContent());
        page.mDataBinding.ivStatisticsLast.performClick();
        // Two steps back from next month reach the month before this one, where no habit exists,
        // so the empty view shows.
        page.mDataBinding.ivStatisticsLast.performClick();
        assertEquals(View.VISIBLE, page.mDataBinding.llStatisticsNoData.getVisibility());
        assertEquals(View.GONE, page.mDataBinding.rvStatisticsMonth.getVisibility());
        assertEquals(home.getString(R.string.month_statistics_no_tips), page.mDataBinding.tvNoDataTips.getText().toString());
    }

    @Test
    public void calendarPunchInIsStoredAndShownInBothViews() {
        Calendar now = Calendar.getInstance();
        String today = day(now, 0);
        habit("读书", today, "");
        start();
        page.mDataBinding.ivStatisticsCalendar.performClick();
        HomeTimeActivity calendar = open(home, HomeTimeActivity.class);
        // substring(5) gives "MM月dd日", so the heading reads today's month and day followed by 的习惯.
        assertEquals(today.substring(5) + "的习惯", calendar.mDataBinding.tvToday.getText().toString());
        RecyclerView todayList = calendar.mDataBinding.rvHomeTimeToday;
        assertEquals(View.GONE, row(todayList, 0).findViewById(R.id.ivHomeTimeTodaySelector).getVisibility());

        // The first tap on today's row punches in: the date is stored, the count becomes 1 and the
        // selector shows.
        click(todayList, 0);
        HabitBean stored = AppDatabase.getInstance().habitDao().getAllHabits().get(0);
        assertTrue(stored.getPunchInDate().contains(today));
        assertEquals(1, stored.getPunchInCount());
        assertEquals(View.VISIBLE, row(todayList, 0).findViewById(R.id.ivHomeTimeTodaySelector).getVisibility());
        // A second tap on the same day must leave the count at 1.
        click(todayList, 0);
        assertEquals(1, AppDatabase.getInstance().habitDao().getAllHabits().get(0).getPunchInCount());

        // Index of today within the week: with Sunday (1) first and today Tuesday (3), (3 - 1 + 7)
        // % 7 = 2; with Monday (2) first and today Sunday (1), (1 - 2 + 7) % 7 = 6.
        int weekDay = (now.get(Calendar.DAY_OF_WEEK) - now.getFirstDayOfWeek() + 7) % 7;
        assertTrue(page.mWeekAdapter.getItem(1).getDataBeanList().get(weekDay).isToday);
        // The habit tab's adapter shows the count too.
        assertEquals(1, habits.mHabitAdapter.getItem(0).getPunchInCount());
        page.mDataBinding.tvStatisticsMonth.performClick();
        // Cells of the month row are indexed from day 1, so day d is at index d - 1.
        RecyclerView days = row(page.mDataBinding.rvStatisticsMonth, 0).findViewById(R.id.rvMonthChild);
        int dayOfMonth = now.get(Calendar.DAY_OF_MONTH);
        // Any other day of the month will do; 2 is used when today is the 1st.
        int otherDay = dayOfMonth == 1 ? 2 : 1;
        assertEquals(Color.parseColor(COLOR), ((ColorDrawable) row(days, dayOfMonth - 1).getBackground()).getColor());
        assertNotEquals(Color.parseColor(COLOR), ((ColorDrawable) row(days, otherDay - 1).getBackground()).getColor());

        int todayCell = calendar.tmpPos;
        // Calendar cells run in day order, so the other day sits the day difference away from
        // today's cell: with today's cell at 10, today the 8th and the other day the 1st, other is
        // 3.
        int other = todayCell + otherDay - dayOfMonth;
        assertEquals(dayOfMonth, calendar.mHomeTimeAdapter.getItem(todayCell).getCurrentTime());
        click(calendar.mDataBinding.rvHomeTime, other);
        assertTrue(calendar.mHomeTimeAdapter.getItem(other).isSelected());
        assertFalse(calendar.mHomeTimeAdapter.getItem(todayCell).isSelected());
        // The habit is scheduled only for today, so the other day shows the no-data view.
        assertEquals(View.VISIBLE, calendar.mDataBinding.noDataView.getVisibility());
    }
}
