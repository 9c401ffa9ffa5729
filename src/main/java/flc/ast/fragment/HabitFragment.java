/*
 * Lists habits under a horizontal row of label chips, with an "all" chip added in front of the
 * stored labels, and lets the user filter, add, edit and delete habits. A chip tap queries
 * HabitDao by that chip's label, or fetches every habit for the chip at index 0, and passes the
 * result to getHabitData, which shows either the list or the empty view. Adding and editing go
 * through AddActivity: its static addType and addHabitBean are set before it is started. Three
 * broadcast receivers are registered in initView and unregistered in onDestroyView. After a label
 * is added, a habit is saved or a punch-in happens, they reset the selection to the first chip and
 * reload all habits.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import data.local.dao.HabitDao;
import data.local.db.AppDatabase;
import data.local.store.LabelStore;

import flc.ast.activity.AddActivity;
import flc.ast.adapter.HabitAdapter;
import flc.ast.adapter.HomeTitleAdapter;
import flc.ast.bean.HabitBean;
import flc.ast.bean.LabelBean;
import flc.ast.databinding.FragmentHabitBinding;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

import yyxm.rcxg.fgdkj.R;

public class HabitFragment extends BaseNoModelFragment<FragmentHabitBinding> {

    public HomeTitleAdapter mTitleAdapter;
    /**
     * Index of the selected chip in mTitleAdapter, where 0 is the "all" chip. It must stay in step
     * with the chips' selected flags so the next tap clears the right chip.
     */
    public int mLabelTmpPos;
    public HabitDao mHabitDao;
    public HabitAdapter mHabitAdapter;

    /**
     * A null or empty result shows the no-data layout. Only a non-empty list replaces the adapter
     * contents.
     */
    private void getHabitData(List<HabitBean> list) {
        if (list == null || list.size() == 0) {
            mDataBinding.llHabitNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvHabitList.setVisibility(View.GONE);
        } else {
            mDataBinding.llHabitNoData.setVisibility(View.GONE);
            mDataBinding.rvHabitList.setVisibility(View.VISIBLE);
            mHabitAdapter.setNewInstance(list);
        }
    }

    private void getLabelData() {
        List<LabelBean> labelBeans = LabelStore.getLabels();
        // The "all" chip is inserted at mLabelTmpPos, which every caller leaves at 0. It therefore
        // lands first and matches the position-0 check in onItemClickCallback.
        labelBeans.add(mLabelTmpPos, new LabelBean(getString(R.string.all_name)));
        labelBeans.get(mLabelTmpPos).setSelected(true);
        mTitleAdapter.setNewInstance(labelBeans);
    }

    /**
     * A new label rebuilds the chip row and returns the selection to "all", with every habit.
     */
    public BroadcastReceiver addLabelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mLabelTmpPos = 0;
            getLabelData();
            getHabitData(mHabitDao.getAllHabits());
        }
    };

    public BroadcastReceiver editHabitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra tells an edit from a new habit. True shows the edit message; a missing
            // extra defaults to false and shows the add message.
            ToastUtils.showShort(intent.getBooleanExtra("key_has_edit_habit", false)
                    ? R.string.edit_success : R.string.add_success);
            // Selection is a flag on each LabelBean, so the previously selected chip is cleared
            // before chip 0 is marked. notifyDataSetChanged then redraws the row.
            mTitleAdapter.getItem(mLabelTmpPos).setSelected(false);
            mTitleAdapter.getItem(0).setSelected(true);
            mLabelTmpPos = 0;
            mTitleAdapter.notifyDataSetChanged();
            List<HabitBean> habitBeans = mHabitDao.getAllHabits();
            getHabitData(habitBeans);
        }
    };

    public BroadcastReceiver punchInReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mTitleAdapter.getItem(mLabelTmpPos).setSelected(false);
            mTitleAdapter.getItem(0).setSelected(true);
            mLabelTmpPos = 0;
            mTitleAdapter.notifyDataSetChanged();
            List<HabitBean> habitBeans = mHabitDao.getAllHabits();
            getHabitData(habitBeans);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.fragment_habit;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the three registerReceiver calls in initView, so each view lifetime registers
        // and unregisters each receiver once.
        mContext.unregisterReceiver(addLabelReceiver);
        mContext.unregisterReceiver(editHabitReceiver);
        mContext.unregisterReceiver(punchInReceiver);
    }

    @Override
    public void initView() {
        mLabelTmpPos = 0;
        mHabitDao = AppDatabase.getInstance().habitDao();
        mDataBinding.ivHabitAdd.setOnClickListener(this);
        mDataBinding.rvHabitTitle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mTitleAdapter = new HomeTitleAdapter();
        mDataBinding.rvHabitTitle.setAdapter(mTitleAdapter);
        mTitleAdapter.setOnItemClickListener(this);

        mDataBinding.rvHabitList.setLayoutManager(new LinearLayoutManager(mContext));
        mHabitAdapter = new HabitAdapter();
        mDataBinding.rvHabitList.setAdapter(mHabitAdapter);
        mHabitAdapter.addChildClickViewIds(R.id.ivHabitEdit, R.id.ivHabitDelete);
        mHabitAdapter.setOnItemChildClickListener(this);

        IntentFilter addLabelFilter = new IntentFilter("robin.broadcast.addLabelSuccess");
        mContext.registerReceiver(addLabelReceiver, addLabelFilter);
        IntentFilter editHabitFilter = new IntentFilter("robin.broadcast.editHabitSuccess");
        mContext.registerReceiver(editHabitReceiver, editHabitFilter);
        IntentFilter punchInFilter = new IntentFilter("robin.broadcast.punchInSuccess");
        mContext.registerReceiver(punchInReceiver, punchInFilter);
    }

    @Override
    public void initData() {
        getLabelData();
        List<HabitBean> habitBeans = mHabitDao.getAllHabits();
        getHabitData(habitBeans);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivHabitAdd) {
            // Code 11 with a null bean opens AddActivity for a new habit. The edit path uses 12
            // with the chosen bean.
            AddActivity.addType = 11;
            AddActivity.addHabitBean = null;
            startActivity(AddActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof HomeTitleAdapter) {
            LabelBean labelBean = mTitleAdapter.getItem(position);
            // The old chip is found through mLabelTmpPos before that field is overwritten, so only
            // one chip stays selected.
            mTitleAdapter.getItem(mLabelTmpPos).setSelected(false);
            labelBean.setSelected(true);
            mLabelTmpPos = position;
            mTitleAdapter.notifyDataSetChanged();
            // Position 0 is the "all" chip; any other chip filters by its label text.
            List<HabitBean> habitBeans = position == 0 ? mHabitDao.getAllHabits() : mHabitDao.getHabitsByLabel(labelBean.getLabelString());
            getHabitData(habitBeans);
        } else if (adapter instanceof HabitAdapter) {
            HabitBean habitBean = mHabitAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ivHabitEdit:
                    AddActivity.addType = 12;
                    AddActivity.addHabitBean = habitBean;
                    startActivity(AddActivity.class);
                    break;
                case R.id.ivHabitDelete:
                    // The row is deleted from the database and removed from the adapter in place,
                    // so the list is not reloaded. getHabitData is not called here, so when the
                    // last row goes the empty view is shown by hand.
                    mHabitDao.deleteHabit(habitBean);
                    mHabitAdapter.removeAt(position);
                    ToastUtils.showShort(R.string.delete_success);
                    if (mHabitAdapter.getData().size() == 0) {
                        mDataBinding.llHabitNoData.setVisibility(View.VISIBLE);
                        mDataBinding.rvHabitList.setVisibility(View.GONE);
                    }
                    // StatisticsFragment registers for this action and rebuilds its current-week
                    // view when it arrives.
                    Intent intent = new Intent("robin.broadcast.delete_habit");
                    mContext.sendBroadcast(intent);
                    break;
            }
        }
    }
}
