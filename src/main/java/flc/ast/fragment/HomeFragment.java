/*
 * Reloads the list from JSON saved with SPUtil in three cases: in initData, when a dialog calls
 * onPayed, and through continueAfterDialog. The fragment registers itself as the listener for row
 * taps, for both header texts and for the add dialog, so every user action comes back to its
 * callbacks. A row tap passes the tapped record to RecordFragment.startLock, which decides between
 * the lock and the timer.
 */
package flc.ast.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.adapter.RecordItemAdapter;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.dialog.AddRecordDialog;
import flc.ast.dialog.ModeDialog;
import flc.ast.dialog.RecordListener;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;

/**
 * To-do home: lists the records stored under "HOME_RECORD", adds one through AddRecordDialog,
 * starts the strict lock or the focus timer for one and opens the mode settings.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> implements RecordListener {

    /**
     * Set in initView; getRecord dereferences it, so it must exist before any reload.
     */
    private RecordItemAdapter recordAdapter;

    @Override
    public void initView() {
        mDataBinding.rvHome.setLayoutManager(new LinearLayoutManager(mContext));
        recordAdapter = new RecordItemAdapter();
        mDataBinding.rvHome.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
        mDataBinding.tvHomeAdd.setOnClickListener(this);
        mDataBinding.tvHomeMode.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getRecord();
    }

    /**
     * Static way for other code to trigger the same reload that onPayed does.
     */
    public static void continueAfterDialog(HomeFragment fragment) {
        fragment.getRecord();
    }

    private void getRecord() {
        // When nothing is saved, parsing is skipped and the adapter keeps its current rows.
        String json = SPUtil.getString(mContext, "HOME_RECORD", "");
        if (!TextUtils.isEmpty(json)) {
            // The anonymous TypeToken keeps the element type, so Gson builds MyRecordBean objects
            // instead of maps.
            List<MyRecordBean> list = GsonUtils.fromJson(json, new TypeToken<List<MyRecordBean>>() {
            }.getType());
            // setList replaces all rows with the parsed list and redraws the list.
            recordAdapter.setList(list);
        }
    }

    @Override
    public void onPayed() {
        getRecord();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A to-do takes the quadrant item's path: the strict lock or the focus timer.
        RecordFragment.startLock(mContext, recordAdapter.getItem(position));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvHomeAdd) {
            // The dialog gets this fragment as its RecordListener, so a save calls onPayed and the
            // new record shows up.
            AddRecordDialog addRecordDialog = new AddRecordDialog(mContext, mActivity);
            addRecordDialog.setListener(this);
            addRecordDialog.show();
        } else if (v.getId() == R.id.tvHomeMode) {
            new ModeDialog(mContext).show();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }
}
