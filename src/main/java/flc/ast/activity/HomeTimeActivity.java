/*
 * Shows a month calendar of habits: a seven-column grid of day cells, a weekday header, and below
 * them the habits scheduled for the selected day. getTimeData rebuilds the grid from year and
 * month, which the previous and next buttons change. On its first run only, it also selects today
 * and fills the day list through getTodayData. The day list comes from all habits in HabitDao,
 * filtered by a date string matched inside each habit's weekFix text. Tapping a habit in that list
 * records a punch-in for the selected date in the database and broadcasts
 * "robin.broadcast.punchInSuccess".
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import data.local.dao.HabitDao;

import data.local.db.AppDatabase;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeTimeAdapter;
import flc.ast.adapter.HomeTimeTitleAdapter;
import flc.ast.adapter.HomeTimeTodayAdapter;
import flc.ast.bean.HabitBean;
import flc.ast.bean.HomeTimeBean;
import flc.ast.databinding.ActivityHomeTimeBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import yyxm.rcxg.fgdkj.R;

public class HomeTimeActivity extends BaseAc<ActivityHomeTimeBinding> {

    public HomeTimeTitleAdapter mHomeTimeTitleAdapter;
    public HomeTimeAdapter mHomeTimeAdapter;
    public HomeTimeTodayAdapter mHomeTimeTodayAdapter;
    /**
     * month is 1-based (1 to 12). day holds today's date until the first grid build, which sets it
     * to -1 so later builds skip today.
     */
    public int year, month, day;
    public HabitDao mHabitDao;
    /**
     * Grid index of the selected cell in mHomeTimeAdapter; its selection is cleared when another
     * numbered cell is tapped.
     */
    public int tmpPos;
    /**
     * Two-digit month text built by getTimeData and reused by getTodayData, so getTodayData
     * depends on getTimeData having set it for the shown month.
     */
    public String resultMonth;

    @Override
    public int onCreate() {
        return R.layout.activity_home_time;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        //Calendar中的月份是从0开始的，所以要加1
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DATE);
        mHabitDao = AppDatabase.getInstance().habitDao();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivLast.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
        mDataBinding.rvTimeTitle.setLayoutManager(new GridLayoutManager(mContext, 7));
        mHomeTimeTitleAdapter = new HomeTimeTitleAdapter();
        mDataBinding.rvTimeTitle.setAdapter(mHomeTimeTitleAdapter);
        mDataBinding.rvHomeTime.setLayoutManager(new GridLayoutManager(mContext, 7));
        mHomeTimeAdapter = new HomeTimeAdapter();
        mDataBinding.rvHomeTime.setAdapter(mHomeTimeAdapter);
        mHomeTimeAdapter.setOnItemClickListener(this);
        mDataBinding.rvHomeTimeToday.setLayoutManager(new LinearLayoutManager(mContext));
        mHomeTimeTodayAdapter = new HomeTimeTodayAdapter();
        mDataBinding.rvHomeTimeToday.setAdapter(mHomeTimeTodayAdapter);
        mHomeTimeTodayAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getTimeData();
        getHomeTitleData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivHomeTimeBack:
                finish();
                break;
            case R.id.ivHomeTimeLast:
                // Stepping back from January wraps to December of the previous year; the next
                // button mirrors this at December.
                if (month == 1) {
                    month = 12;
                    year = year - 1;
                } else {
                    month = month - 1;
                }
                getTimeData();
                break;
            case R.id.ivHomeTimeNext:
                if (month == 12) {
                    month = 1;
                    year = year + 1;
                } else {
                    month = month + 1;
                }
                getTimeData();
                break;
        }
    }

    /**
     * Builds the date key from the shown year, resultMonth and the zero-padded day (day 5 becomes
     * "05"), joined with 年, 月 and 日. The same string filters the habits and becomes the adapter's
     * selectedDate for punch-ins.
     */
    private void getTodayData(int day) {
        String showDay;
        if (day >= 10) {
            showDay = day + "";
        } else {
            showDay = "0" + day;
        }
        mDataBinding.tvToday.setText(getString(R.string.home_time_day_name, resultMonth, showDay));
        String time = year + "年" + resultMonth + "月" + showDay + "日";

        List<HabitBean> habits = mHabitDao.getAllHabits();
        for (int j = 0; j < habits.size(); j++) {
            // A habit is kept only when its weekFix text contains the date key as a substring. The
            // j-- after a removal revisits the index that the next element has shifted into.
            if (!habits.get(j).getWeekFix().contains(time)) {
                habits.remove(j);
                j--;
            }
        }
        // An empty result shows the no-data view instead of the list and leaves the adapter's old
        // items and selectedDate unchanged.
        if (habits.size() == 0) {
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
            mDataBinding.rvHomeTimeToday.setVisibility(View.GONE);
        } else {
            mDataBinding.noDataView.setVisibility(View.GONE);
            mDataBinding.rvHomeTimeToday.setVisibility(View.VISIBLE);
            mHomeTimeTodayAdapter.selectedDate = time;
            mHomeTimeTodayAdapter.setNewInstance(habits);
        }
    }

    /**
     * Fills the weekday header from the time_name array; its order has to match the grid's
     * columns, where a dayOfWeek of 0 is Sunday.
     */
    private void getHomeTitleData() {
        List<String> nameList = new ArrayList<>();
        Collections.addAll(nameList, getResources().getStringArray(R.array.time_name));
        mHomeTimeTitleAdapter.setList(nameList);
    }

    private void getTimeData() {
        if (month >= 10) {
            resultMonth = month + "";
        } else {
            resultMonth = "0" + month;
        }
        mDataBinding.tvName.setText(getString(R.string.home_time_name, year, resultMonth));
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        //获取该月的第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        //获取该月的天数
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        //获取该月的第一天是星期几，注意那时候的周日是从0开始的，而这边是从1开始，所以需要减1
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        List<HomeTimeBean> timeBeans = new ArrayList<>();

        int realDays = 0;
        // Always builds 42 cells, six rows of seven. The first dayOfWeek cells hold 0, which shows
        // as blank, and the rest count 1, 2, 3 and on past the month's length for the loops below
        // to trim.
        for (int i = 0; i < 42; i++) {
            HomeTimeBean homeTimeBean;
            if (i >= dayOfWeek) {
                realDays++;
                homeTimeBean = new HomeTimeBean(realDays);
            } else {
                homeTimeBean = new HomeTimeBean(0);
            }
            timeBeans.add(homeTimeBean);
        }
        // First cell past the last day of the month
        int tmpIndex = 0;

        // A cell past the end always exists: at most 6 leading blanks leave 36 numbered cells,
        // more than the 31 days of the longest month.
        for (int i = 0; i < timeBeans.size(); i++) {
            if (timeBeans.get(i).getCurrentTime() > days) {
                tmpIndex = i;
                break;
            }
        }
        // Numbers beyond the month's length become 0, so trailing cells render as blanks like the
        // leading ones.
        for (int i = 0; i < timeBeans.size(); i++) {
            if (timeBeans.get(i).getCurrentTime() > days) {
                timeBeans.get(i).setCurrentTime(0);
            }
        }

        // Drop the last row when the month fits into five weeks
        int duplicateTimes = 0;
        // duplicateTimes ends as 41 minus tmpIndex. A 30-day month starting on Sunday has days at
        // indexes 0 to 29, tmpIndex 30 and a count of 11, so cells 35 to 41 are dropped. A 31-day
        // month starting on Friday has day 31 at index 35, tmpIndex 36 and a count of 5, so all 42
        // cells stay.
        for (int i = 0; i < timeBeans.size(); i++) {
            if (i > tmpIndex) {
                duplicateTimes++;
            }
        }
        if (duplicateTimes >= 6) {
            for (int i = 0; i < timeBeans.size(); i++) {
                if (i >= 35) {
                    // Removing at i and stepping i back keeps i at 35 until the list shrinks to 35
                    // cells.
                    timeBeans.remove(i);
                    i--;
                }
            }
        }

        // Only true on the first build. After it, day is -1, so month navigation leaves the day
        // list as it was, no cell matches below, and tmpPos stays 0.
        if (day != -1) {
            getTodayData(day);
        }
        tmpPos = 0;
        for (int i = 0; i < timeBeans.size(); i++) {
            // Blank cells hold 0, which never equals a real day or -1, so only a numbered cell can
            // be preselected.
            if (timeBeans.get(i).getCurrentTime() == day) {
                timeBeans.get(i).setSelected(true);
                tmpPos = i;
                day = -1;
                break;
            }
        }
        mHomeTimeAdapter.setNewInstance(timeBeans);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof HomeTimeTodayAdapter) {
            // Punch-in: the selected day joins the habit's punch-in dates; the other pages listen.
            HabitBean habitBean = mHomeTimeTodayAdapter.getItem(position);
            // The contains test on the comma-joined date text stops a second punch-in on the same
            // day from adding another entry or raising the count.
            if (!habitBean.getPunchInDate().contains(mHomeTimeTodayAdapter.selectedDate)) {
                habitBean.setPunchInDate(habitBean.getPunchInDate() + "," + mHomeTimeTodayAdapter.selectedDate);
                habitBean.setPunchInCount(habitBean.getPunchInCount() + 1);
                mHabitDao.updateHabit(habitBean);
                mHomeTimeTodayAdapter.notifyItemChanged(position);
                // Broadcasts only after the database update, and only when a new punch-in was
                // recorded.
                sendBroadcast(new Intent("robin.broadcast.punchInSuccess"));
            }
            return;
        }
        HomeTimeBean homeTimeBean = mHomeTimeAdapter.getItem(position);
        // Taps on blank cells, which hold 0, are ignored. A numbered cell takes over the selection
        // and reloads the day list for that day of the shown month.
        if (homeTimeBean.getCurrentTime() != 0) {
            mHomeTimeAdapter.getItem(tmpPos).setSelected(false);
            homeTimeBean.setSelected(true);
            mHomeTimeAdapter.notifyDataSetChanged();
            tmpPos = position;
            getTodayData(homeTimeBean.getCurrentTime());
        }
    }
}
