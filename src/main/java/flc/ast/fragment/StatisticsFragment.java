/*
 * Shows habit statistics either as a week grid or as a month list, chosen by two tabs and paged
 * with previous and next arrows. The week view keeps the first and last shown dates in firstDay
 * and endDay and works out the neighbouring week from them. The month view steps the year and
 * month fields and queries HabitDao with a year-and-month key. statisticsType records which view
 * is active so the arrows know which one to page. A receiver for label, habit-edit, punch-in and
 * delete broadcasts simulates a tap on the week tab, which returns the screen to the current week.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;

import data.local.dao.HabitDao;
import data.local.db.AppDatabase;

import flc.ast.activity.AddActivity;
import flc.ast.activity.HomeTimeActivity;
import flc.ast.adapter.MonthAdapter;
import flc.ast.adapter.WeekAdapter;
import flc.ast.bean.HabitBean;
import flc.ast.bean.WeekBean;
import flc.ast.bean.WeekBean.WeekDataBean;
import flc.ast.databinding.FragmentStatisticsBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

import yyxm.rcxg.fgdkj.R;

public class StatisticsFragment extends BaseNoModelFragment<FragmentStatisticsBinding> {

    /**
     * month runs from 1 to 12, because initView adds 1 to the zero-based Calendar.MONTH.
     */
    public int year, month;
    /**
     * The formatted first and seventh dates of the week on screen. setWeekControl sets them, and
     * paging parses them back.
     */
    public String firstDay, endDay;
    /**
     * 13 while the week tab is active, 14 for the month tab; the tab clicks set it.
     */
    public int statisticsType;
    public HabitDao mHabitDao;
    public MonthAdapter mMonthAdapter;
    public WeekAdapter mWeekAdapter;

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // performClick reruns the week-tab branch of onClick. Any later change therefore
            // re-renders from the current week, not from the week being viewed.
            mDataBinding.tvStatisticsWeek.performClick();
        }
    };

    @Override
    public int onCreate() {
        return R.layout.fragment_statistics;
    }

    @Override
    public void initView() {
        mHabitDao = AppDatabase.getInstance().habitDao();
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        mDataBinding.ivStatisticsCalendar.setOnClickListener(this);
        mDataBinding.tvStatisticsWeek.setOnClickListener(this);
        mDataBinding.tvStatisticsMonth.setOnClickListener(this);
        mDataBinding.tvStatisticsAddHabit.setOnClickListener(this);
        mDataBinding.ivStatisticsLast.setOnClickListener(this);
        mDataBinding.ivStatisticsNext.setOnClickListener(this);

        mDataBinding.rvStatisticsMonth.setLayoutManager(new LinearLayoutManager(mContext));
        mMonthAdapter = new MonthAdapter();
        mDataBinding.rvStatisticsMonth.setAdapter(mMonthAdapter);

        mDataBinding.rvStatisticsWeek.setLayoutManager(new LinearLayoutManager(mContext));
        mWeekAdapter = new WeekAdapter();
        mDataBinding.rvStatisticsWeek.setAdapter(mWeekAdapter);

        // The filter covers the broadcasts sent after a label is added, a habit is saved, a
        // punch-in happens or a habit is deleted.
        IntentFilter intentFilter = new IntentFilter("robin.broadcast.addLabelSuccess");
        intentFilter.addAction("robin.broadcast.addLabelSuccess");
        intentFilter.addAction("robin.broadcast.editHabitSuccess");
        intentFilter.addAction("robin.broadcast.punchInSuccess");
        intentFilter.addAction("robin.broadcast.delete_habit");
        mContext.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void initData() {
        // Starts in week mode by tapping the week tab, which also computes the current week.
        mDataBinding.tvStatisticsWeek.performClick();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivStatisticsCalendar) {
            startActivity(HomeTimeActivity.class);
        } else if (id == R.id.tvStatisticsAddHabit) {
            AddActivity.addType = 11;
            AddActivity.addHabitBean = null;
            startActivity(AddActivity.class);
        }
    }


    /**
     * Handles the arrows and the tabs directly; any other id is passed to the base class handler.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivStatisticsNext) {
            if (statisticsType == 13) {
                List<String> dateList = new ArrayList<>();
                // Offsets 1 to 7 from endDay give the seven days after the shown week.
                for (int i = 1; i < 8; i++) {
                    DateFormat simpleDateFormat = TimeUtils.getSafeDateFormat(getString(R.string.date_year_name));
                    Date date = null;
                    try {
                        date = simpleDateFormat.parse(endDay);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    dateList.add(addDays(date, i));
                }
                setWeekControl(dateList);
            } else {
                // December wraps to January of the next year; otherwise only the month moves.
                if (month == 12) {
                    month = 1;
                    year += 1;
                } else {
                    month += 1;
                }
                getMonthData();
            }
        } else if (id == R.id.ivStatisticsLast) {
            if (statisticsType == 13) {
                List<String> dateList = new ArrayList<>();
                // Offsets -7 to -1 from firstDay give the seven days before the shown week, in
                // ascending order.
                for (int i = -7; i < 0; i++) {
                    DateFormat simpleDateFormat = TimeUtils.getSafeDateFormat(getString(R.string.date_year_name));
                    Date date = null;
                    try {
                        date = simpleDateFormat.parse(firstDay);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    dateList.add(addDays(date, i));
                }
                setWeekControl(dateList);
            } else {
                // January wraps to December of the previous year.
                if (month == 1) {
                    month = 12;
                    year -= 1;
                } else {
                    month -= 1;
                }
                getMonthData();
            }
        } else if (id == R.id.tvStatisticsWeek) {
            initControl();
            mDataBinding.tvStatisticsWeek.setSelected(true);
            mDataBinding.tvStatisticsWeek.setTextSize(18f);
            mDataBinding.viewStatisticsWeek.setVisibility(View.VISIBLE);
            statisticsType = 13;
            List<String> dateList = getWeekData();
            setWeekControl(dateList);
        } else if (id == R.id.tvStatisticsMonth) {
            initControl();
            mDataBinding.tvStatisticsMonth.setSelected(true);
            mDataBinding.tvStatisticsMonth.setTextSize(18f);
            mDataBinding.viewStatisticsMonth.setVisibility(View.VISIBLE);
            statisticsType = 14;
            getMonthData();
        } else {
            super.onClick(view);
        }
    }

    //统计周习惯列表数据
    private void setWeekControl(List<String> dateList) {
        // Expects at least seven dates; entries 0 and 6 become the bounds used for paging. The
        // header keeps only the part of each date after the "年" character.
        firstDay = dateList.get(0);
        endDay = dateList.get(6);
        mDataBinding.tvStatisticsTime.setText(getString(R.string.statistics_week_name,
                firstDay.split("年")[1], endDay.split("年")[1]));
        List<HabitBean> habitBeans = mHabitDao.getAllHabits();
        List<WeekBean> weekBeans = new ArrayList<>();
        for (int i = 0; i < habitBeans.size(); i++) {
            List<WeekDataBean> weekDataBeanList = new ArrayList<>();
            for (int j = 0; j < dateList.size(); j++) {
                // A date counts as scheduled for the habit when its string occurs in weekFix. A
                // scheduled day carries the habit colour and whether punchInDate also contains
                // that date; any other day gets a cell with an empty first value.
                if (habitBeans.get(i).getWeekFix().contains(dateList.get(j))) {
                    boolean punchedIn = habitBeans.get(i).getPunchInDate().contains(dateList.get(j));
                    WeekDataBean weekDataBean = new WeekDataBean(habitBeans.get(i).getBgColor(), dateList.get(j), punchedIn);
                    weekDataBeanList.add(weekDataBean);
                } else {
                    WeekDataBean weekDataBean = new WeekDataBean("", dateList.get(j), false);
                    weekDataBeanList.add(weekDataBean);
                }
            }
            WeekBean weekBean = new WeekBean(habitBeans.get(i).getContent(),
                    habitBeans.get(i).getIconPath(), weekDataBeanList);
            weekBeans.add(weekBean);
        }
        // Drops habits whose seven cells all have an empty label. The i-- rechecks the index that
        // the next element shifts into after remove.
        for (int i = 0; i < weekBeans.size(); i++) {
            int emptyDays = 0;
            for (int j = 0; j < weekBeans.get(i).getDataBeanList().size(); j++) {
                if (TextUtils.isEmpty(weekBeans.get(i).getDataBeanList().get(j).label)) {
                    emptyDays++;
                }
            }
            if (emptyDays == 7) {
                weekBeans.remove(i);
                i--;
            }
        }
        // A header row built from the time_name array is put at index 0. After this, a list of
        // size 1 means there are no habit rows.
        String[] timeNames = getResources().getStringArray(R.array.time_name);
        List<WeekDataBean> timeList = new ArrayList<>();
        for (String timeName : timeNames) {
            WeekDataBean weekDataBean = new WeekDataBean("#FFF14A", timeName, false);
            timeList.add(weekDataBean);
        }
        WeekBean weekBean = new WeekBean("", "", timeList);
        weekBeans.add(0, weekBean);
        mDataBinding.rvStatisticsMonth.setVisibility(View.GONE);
        if (weekBeans.size() == 1) {
            mDataBinding.llStatisticsNoData.setVisibility(View.VISIBLE);
            mDataBinding.tvNoDataTips.setText(R.string.week_statistics_no_tips);
            mDataBinding.rvStatisticsWeek.setVisibility(View.GONE);
        } else {
            mDataBinding.llStatisticsNoData.setVisibility(View.GONE);
            mDataBinding.tvNoDataTips.setText(R.string.week_statistics_no_tips);
            mDataBinding.rvStatisticsWeek.setVisibility(View.VISIBLE);
            mWeekAdapter.setList(weekBeans);
        }
    }

    //统计月习惯列表数据
    private void getMonthData() {
        // The month is zero-padded to two digits, so 3 becomes "03" and 12 stays "12". This gives
        // keys of the form year + "年03月".
        String monthText = month < 10 ? "0" + month : month + "";
        mDataBinding.tvStatisticsTime.setText(getString(R.string.home_time_name, year, monthText));
        String monthKey = year + "年" + monthText + "月";
        List<HabitBean> habitBeans = mHabitDao.getHabitsByMonth(monthKey);
        // Keeps only the habits whose weekFix contains the month key. The i-- keeps the loop from
        // skipping an element after a removal.
        for (int i = 0; i < habitBeans.size(); i++) {
            if (!habitBeans.get(i).getWeekFix().contains(monthKey)) {
                habitBeans.remove(i);
                i--;
            }
        }
        // The week list is hidden first, so only the month list or the no-data layout can show.
        mDataBinding.rvStatisticsWeek.setVisibility(View.GONE);
        if (habitBeans.size() == 0) {
            mDataBinding.llStatisticsNoData.setVisibility(View.VISIBLE);
            mDataBinding.tvNoDataTips.setText(R.string.month_statistics_no_tips);
            mDataBinding.rvStatisticsMonth.setVisibility(View.GONE);
        } else {
            mDataBinding.llStatisticsNoData.setVisibility(View.GONE);
            mDataBinding.tvNoDataTips.setText(R.string.month_statistics_no_tips);
            mDataBinding.rvStatisticsMonth.setVisibility(View.VISIBLE);
            mMonthAdapter.setNewInstance(habitBeans);
        }
    }

    //获取新日期
    private String addDays(Date date, int addDate) {
        // Relies on Calendar leniency: setting DATE past the end of the month, or below 1, rolls
        // into the next or previous month. For example, day 30 plus 5 gives DATE 35, which becomes
        // day 5 of the following month when the month has 30 days. Formatting, parsing and
        // formatting again returns the string in the date_year_name pattern.
        SimpleDateFormat formatter = new SimpleDateFormat(getString(R.string.date_year_name));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + addDate);
        Date utilDate = null;
        try {
            utilDate = formatter.parse(formatter.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatter.format(utilDate);
    }

    //获取当前周的日期
    private List<String> getWeekData() {
        // Takes the locale's first day of the week from a Calendar set to now. It then sets
        // DAY_OF_WEEK to seven consecutive values from there and formats each date with the
        // date_year_name pattern.
        Calendar calendar = Calendar.getInstance();
        int firstDayOfWeek = calendar.getFirstDayOfWeek();
        List<String> weekList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek + i);
            SimpleDateFormat format = new SimpleDateFormat(getString(R.string.date_year_name));
            Date date = calendar.getTime();
            String time = format.format(date);
            weekList.add(time);
        }
        return weekList;
    }

    /**
     * Resets both tabs to unselected, 16sp text and a hidden indicator view, before the tapped tab
     * is highlighted at 18sp.
     */
    private void initControl() {
        mDataBinding.tvStatisticsWeek.setSelected(false);
        mDataBinding.tvStatisticsWeek.setTextSize(16f);
        mDataBinding.viewStatisticsWeek.setVisibility(View.GONE);
        mDataBinding.tvStatisticsMonth.setSelected(false);
        mDataBinding.tvStatisticsMonth.setTextSize(16f);
        mDataBinding.viewStatisticsMonth.setVisibility(View.GONE);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the single registerReceiver call in initView.
        mContext.unregisterReceiver(broadcastReceiver);
    }
}
