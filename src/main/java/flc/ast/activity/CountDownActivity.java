/*
 * Lists the user's saved countdown records and opens dialogs to add or edit them. The records are
 * stored as one JSON list in shared preferences under the key COUNT_DOWN. getRecord parses that
 * list, hands it to the adapter, and switches between the list and the empty-state text. The add
 * and edit dialogs call back into this activity, which shows a loading dialog and then schedules
 * the reload.
 */
package flc.ast.activity;

import app.dispatch.TaskRunner;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CountDownAdapter;
import flc.ast.bean.MyCountDownBean;
import flc.ast.databinding.ActivityCountDownBinding;
import flc.ast.dialog.AddCountDownDialog;
import flc.ast.dialog.CountDownChangeListener;
import flc.ast.dialog.CountDownListener;
import flc.ast.dialog.EditCountDownDialog;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class CountDownActivity extends BaseAc<ActivityCountDownBinding> implements CountDownChangeListener, CountDownListener {

    private CountDownAdapter countDownAdapter;

    /**
     * Passes this activity as the dialog's listener, so the dialog can call back into updateUi or
     * onAdd.
     */
    private void editRecord(MyCountDownBean myCountDownBean) {
        EditCountDownDialog editCountDownDialog = new EditCountDownDialog(mContext, this, myCountDownBean);
        editCountDownDialog.setListener(this);
        editCountDownDialog.show();
    }

    /**
     * Starts from the empty state and shows the list only when the stored JSON parses to a
     * non-empty list. An empty preference string, a null parse result or an empty list all leave
     * the no-data text visible; in those cases the adapter keeps its earlier items behind the
     * hidden list.
     */
    private void getRecord() {
        mDataBinding.rvCountDown.setVisibility(View.GONE);
        mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        String countDownRecord = SPUtil.getString(mContext, "COUNT_DOWN", "");
        if (!TextUtils.isEmpty(countDownRecord)) {
            // The anonymous TypeToken subclass captures the generic List<MyCountDownBean> type, so
            // Gson builds bean objects instead of generic maps.
            Type type = new TypeToken<List<MyCountDownBean>>() {
            }.getType();
            List<MyCountDownBean> countDownList = GsonUtils.fromJson(countDownRecord, type);
            // Both checks are needed: the null check covers a parse that yields nothing, and the
            // size check keeps an empty list on the no-data view.
            if (countDownList != null && countDownList.size() > 0) {
                countDownAdapter.setList(countDownList);
                mDataBinding.rvCountDown.setVisibility(View.VISIBLE);
                mDataBinding.tvNoData.setVisibility(View.GONE);
            }
        }
    }

    // Lets the dialog listeners reload the list
    public static void reloadRecord(CountDownActivity activity) {
        activity.getRecord();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_count_down;
    }

    @Override
    public void initData() {
        getRecord();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new BackClickListener(this, 0));
        mDataBinding.ivCountDownAdd.setOnClickListener(this);
        mDataBinding.rvCountDown.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // The adapter is created here, in initView; getRecord uses it, so initView must run before
        // initData.
        countDownAdapter = new CountDownAdapter();
        mDataBinding.rvCountDown.setAdapter(countDownAdapter);
        // Item taps arrive in onItemClickCallback, which opens the editor for that row.
        countDownAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Clicks on any other view are ignored here.
        if (view.getId() == R.id.ivCountDownAdd) {
            AddCountDownDialog addCountDownDialog = new AddCountDownDialog(mContext);
            addCountDownDialog.setListener(this);
            addCountDownDialog.show();
        }
    }

    // The edit and add dialogs report here; TaskRunner 19/20 closes the loading dialog and reloads.
    @Override
    public void updateUi() {
        // new Handler() binds to the looper of the current thread, so the reload task runs on that
        // same thread 500 ms later.
        showDialog(getString(R.string.loading));
        new Handler().postDelayed(new TaskRunner(this, 19), 500L);
    }

    @Override
    public void onAdd() {
        showDialog(getString(R.string.loading));
        // Same delayed pattern as updateUi, with a different TaskRunner selector.
        new Handler().postDelayed(new TaskRunner(this, 20), 500L);
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // getItem reads the adapter's current list, so position must refer to a row that is bound
        // now.
        editRecord(countDownAdapter.getItem(position));
    }


}
