/*
 * Shows usage statistics for a chosen period (today, this month or this year), built from count
 * records stored as JSON in shared preferences. Tapping a period tab, or resuming the fragment,
 * runs selKind. selKind highlights the tab, sets the labels, stores the period's date pattern in
 * selFormat and calls getCount. getCount loads and parses the records, and then showTotals and
 * showRanking each test every record against the current period using that shared pattern. The
 * ranking shows at most four records from the period, each labelled with a title looked up in the
 * home record list.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.bean.MyCountBean;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.FragmentCountBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class CountFragment extends BaseNoModelFragment<FragmentCountBinding> {
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance()
                .statEvent1(mActivity, mDataBinding.eventContainer);
        EventStatProxy.getInstance()
                .statEvent5(
                        mActivity, mDataBinding.eventContainer2);
        // The three period tabs use the fragment as their click listener, so taps arrive in
        // onClickCallback.
        mDataBinding.tvDay.setOnClickListener(this);
        mDataBinding.tvMonth.setOnClickListener(this);
        mDataBinding.tvYear.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Each tab passes a pattern that keeps only the date fields that define its period, so two
        // times fall in the same period exactly when they format to equal strings.
        if (id == R.id.tv_day) {
            selKind(
                    mDataBinding.tvDay,
                    getString(R.string.record_today),
                    new SimpleDateFormat("yyyy-MM-dd"));
        } else if (id == R.id.tv_month) {
            selKind(
                    mDataBinding.tvMonth,
                    getString(R.string.record_this_month),
                    new SimpleDateFormat("yyyy-MM"));
        } else if (id == R.id.tv_year) {
            selKind(
                    mDataBinding.tvYear,
                    getString(R.string.record_this_year),
                    new SimpleDateFormat("yyyy"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume switches back to the day tab and reloads the records, so records saved on
        // other screens appear and the previously chosen tab is not kept.
        selKind(
                mDataBinding.tvDay,
                getString(R.string.record_today),
                new SimpleDateFormat("yyyy-MM-dd"));
    }

    private void selKind(
            TextView textView, String titleText, SimpleDateFormat simpleDateFormat) {
        // All three tabs are cleared before the chosen one is highlighted, so only one tab looks
        // selected at a time.
        mDataBinding.tvDay.setTextColor(Color.BLACK);
        mDataBinding.tvMonth.setTextColor(Color.BLACK);
        mDataBinding.tvYear.setTextColor(Color.BLACK);
        mDataBinding.tvDay.setBackground(null);
        mDataBinding.tvMonth.setBackground(null);
        mDataBinding.tvYear.setBackground(null);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundResource(R.drawable.bg_tv_count);
        // The period title is inserted into both label format strings.
        mDataBinding.tvCountLabel.setText(
                String.format(getString(R.string.count_times), titleText));
        mDataBinding.tvTimeLabel.setText(
                String.format(getString(R.string.count_time), titleText));
        // selFormat must be set before getCount, because showTotals and showRanking read it to
        // decide which records fall in the period.
        selFormat = simpleDateFormat;
        getCount();
    }

    /**
     * Only selKind assigns this field, and it is null until the first selKind call, so getCount
     * and the show methods must not run before selKind.
     */
    private SimpleDateFormat selFormat;

    private void getCount() {
        // The period values are reset and the empty state is shown first. They stay that way if
        // nothing is stored, the parsed list is null or empty, or showRanking finds nothing to
        // rank.
        mDataBinding.tvCountToday.setText("0");
        mDataBinding.tvTimeToday.setText("0");
        mDataBinding.layoutData.setVisibility(View.GONE);
        mDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
        String json = SPUtil.getString(mContext, "COUNT_RECORD", "");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        List<MyCountBean> listBeans = GsonUtils.fromJson(json, new TypeToken<List<MyCountBean>>() {
        }.getType());
        if (listBeans != null && listBeans.size() > 0) {
            showTotals(listBeans);
            showRanking(listBeans);
        }
    }

    /**
     * Counts every record and sums its time for the overall totals, and does the same for records
     * whose period matches now. Times are milliseconds shown as whole minutes by integer division,
     * so 150000 ms is shown as 2.
     */
    private void showTotals(List<MyCountBean> listBeans) {
        int allCount = 0;
        int selCount = 0;
        long selTime = 0;
        long allTime = 0;
        for (MyCountBean myCountBean : listBeans) {
            allCount++;
            allTime += myCountBean.getTime();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH");
            // Record names hold a start time as year-month-day-hour. Parsing gives millis, which
            // are then reformatted with selFormat. With the month pattern, for example, a record
            // from any day of the current month formats to the same string as now and is counted.
            long date = TimeUtils.string2Millis(myCountBean.getName(), format);
            String recordPeriod = selFormat.format(new Date(date));
            // The current time is formatted again for each record rather than once before the
            // loop.
            String nowPeriod = TimeUtils.getNowString(selFormat);
            if (recordPeriod.equals(nowPeriod)) {
                selCount++;
                selTime += myCountBean.getTime();
            }
        }
        mDataBinding.tvCountToday.setText(selCount + "");
        mDataBinding.tvTotalCount.setText(allCount + "");
        mDataBinding.tvTimeToday.setText(selTime / 60000 + "");
        mDataBinding.tvTotalTime.setText(allTime / 60000 + "");
    }

    /**
     * Collects the records that fall in the selected period, ranks them with getSort and fills up
     * to four fixed rows. layoutData replaces the empty state only when getSort returns at least
     * one record.
     */
    private void showRanking(List<MyCountBean> listBeans) {
        List<MyCountBean> countBeans = new ArrayList<>();
        for (MyCountBean myCountBean : listBeans) {
            long date = TimeUtils.string2Millis(myCountBean.getName(), new SimpleDateFormat("yyyy-MM-dd-HH"));
            String recordPeriod = selFormat.format(new Date(date));
            String nowPeriod = TimeUtils.getNowString(selFormat);
            if (recordPeriod.equals(nowPeriod)) {
                countBeans.add(myCountBean);
            }
        }
        if (countBeans.size() > 0) {
            List<MyCountBean> sortBean = getSort(countBeans);
            if (sortBean.size() > 0) {
                List<Float> countData = new ArrayList<>();
                for (int i = 0; i < sortBean.size(); i++) {
                    countData.add(sortBean.get(i).getTime() * 1f);
                }
                // All four rows are hidden first so rows from an earlier, longer ranking do not
                // stay visible. INVISIBLE keeps their space in the layout.
                mDataBinding.layoutRank1.setVisibility(View.INVISIBLE);
                mDataBinding.layoutRank2.setVisibility(View.INVISIBLE);
                mDataBinding.layoutRank3.setVisibility(View.INVISIBLE);
                mDataBinding.layoutRank4.setVisibility(View.INVISIBLE);
                // Row n is shown only when the ranking has at least n entries. Its name comes from
                // getRecordTitle and its time is shown as whole minutes followed by the minute
                // suffix.
                if (sortBean.size() >= 1) {
                    mDataBinding.layoutRank1.setVisibility(View.VISIBLE);
                    mDataBinding.tvName1.setText(getRecordTitle(sortBean.get(0).getId()));
                    mDataBinding.tvTime1.setText(sortBean.get(0).getTime() / 60000 + getString(R.string.count_minute));
                }
                if (sortBean.size() >= 2) {
                    mDataBinding.layoutRank2.setVisibility(View.VISIBLE);
                    mDataBinding.tvName2.setText(getRecordTitle(sortBean.get(1).getId()));
                    mDataBinding.tvTime2.setText(sortBean.get(1).getTime() / 60000 + getString(R.string.count_minute));
                }
                if (sortBean.size() >= 3) {
                    mDataBinding.layoutRank3.setVisibility(View.VISIBLE);
                    mDataBinding.tvName3.setText(getRecordTitle(sortBean.get(2).getId()));
                    mDataBinding.tvTime3.setText(sortBean.get(2).getTime() / 60000 + getString(R.string.count_minute));
                }
                if (sortBean.size() >= 4) {
                    mDataBinding.layoutRank4.setVisibility(View.VISIBLE);
                    mDataBinding.tvName4.setText(getRecordTitle(sortBean.get(3).getId()));
                    mDataBinding.tvTime4.setText(sortBean.get(3).getTime() / 60000 + getString(R.string.count_minute));
                }
                mDataBinding.layoutData.setVisibility(View.VISIBLE);
                mDataBinding.layoutEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Finds the title of the home record with the given id, parsing HOME_RECORD again on every
     * call. It returns an empty string when nothing is stored or no id matches.
     */
    private String getRecordTitle(String id) {
        String json = SPUtil.getString(mContext, "HOME_RECORD", "");
        if (!TextUtils.isEmpty(json)) {
            List<MyRecordBean> listBeans = GsonUtils.fromJson(json, new TypeToken<List<MyRecordBean>>() {
            }.getType());
            if (listBeans != null && listBeans.size() > 0) {
                for (MyRecordBean myRecordBean : listBeans) {
                    if (myRecordBean.getId().equals(id)) {
                        return myRecordBean.getTitle();
                    }
                }
            }
        }
        return "";
    }

    // Sorts the list in place and keeps the first four entries that have a time
    private List<MyCountBean> getSort(List<MyCountBean> listBeans) {
        // The order comes from CountTimeComparator. The sort reorders the caller's list, which in
        // showRanking is a new filtered list, so the parsed records keep their order. Zero-time
        // entries among the first four are dropped rather than replaced by later entries, so fewer
        // than four may be returned.
        List<MyCountBean> sortList = new ArrayList<>();
        Collections.sort(listBeans, new CountTimeComparator());
        List<MyCountBean> limitList = listBeans.stream().limit(4).collect(
                Collectors.toList());
        for (MyCountBean myCountBean : limitList) {
            if (myCountBean.getTime() != 0) {
                sortList.add(myCountBean);
            }
        }
        return sortList;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_count;
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
