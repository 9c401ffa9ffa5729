/*
 * Manages the label list: it shows LabelStore's labels, toggles an edit mode, and adds, renames or
 * deletes labels. Adding and renaming go through AddLabelActivity, whose static addLabelType and
 * addLabelName are set before each start; request code 100 means add and 200 means rename. Results
 * return in onActivityResult, which updates the adapter's list in place, while deletes are applied
 * directly on the row-click path.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import data.local.dao.HabitDao;

import data.local.db.AppDatabase;

import data.local.store.LabelStore;

import flc.ast.BaseAc;
import flc.ast.adapter.LabelManagerAdapter;
import flc.ast.bean.LabelBean;
import flc.ast.databinding.ActivityLabelManagerBinding;

import java.util.List;

import yyxm.rcxg.fgdkj.R;

/**
 * Lists the labels from LabelStore. Every add, rename or delete saves the whole list back and
 * broadcasts "robin.broadcast.addLabelSuccess".
 */
public class LabelManagerActivity extends BaseAc<ActivityLabelManagerBinding> {

    public LabelManagerAdapter mLabelManagerAdapter;
    /**
     * flag is the display mode mirrored into the adapter, 1 for normal and 2 for edit. tmpPos is
     * the row a pending rename writes to when its result returns.
     */
    public int flag, tmpPos;

    @Override
    public int onCreate() {
        return R.layout.activity_label_manager;
    }

    @Override
    public void initView() {
        flag = 1;
        tmpPos = 0;
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.tvAdd.setOnClickListener(this);
        HabitDao habitDao = AppDatabase.getInstance().habitDao();
        mDataBinding.rvLabel.setLayoutManager(new LinearLayoutManager(mContext));
        mLabelManagerAdapter = new LabelManagerAdapter();
        mDataBinding.rvLabel.setAdapter(mLabelManagerAdapter);
        mLabelManagerAdapter.mode = flag;
        // The adapter receives the DAO here; this activity keeps no reference to it and makes no
        // other use of it.
        mLabelManagerAdapter.habitDao = habitDao;
        mLabelManagerAdapter.addChildClickViewIds(R.id.ivLabelManagerRename, R.id.ivLabelManagerDelete);
        mLabelManagerAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        List<LabelBean> list = LabelStore.getLabelList();
        mLabelManagerAdapter.setNewInstance(list);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLabelMangerBack:
                finish();
                break;
            case R.id.tvLabelMangerEdit:
                // Each tap flips between the two modes and swaps the button text;
                // notifyDataSetChanged then redraws every row with the new mode.
                if (flag == 1) {
                    mDataBinding.tvEdit.setText(R.string.complete_name);
                    flag = 2;
                } else {
                    mDataBinding.tvEdit.setText(R.string.edit_name);
                    flag = 1;
                }
                mLabelManagerAdapter.mode = flag;
                mLabelManagerAdapter.notifyDataSetChanged();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvLabelManagerAdd) {
            // Type 9 with an empty name starts an add; the rename path uses type 10 with the row's
            // current name.
            AddLabelActivity.addLabelType = 9;
            AddLabelActivity.addLabelName = "";
            startActivityForResult(new Intent(mContext, AddLabelActivity.class), 100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // The new label is appended at the end and the adapter's whole list is saved, so
                // the stored order matches the shown order.
                String addName = data.getStringExtra("key_add_label_content");
                mLabelManagerAdapter.addData(new LabelBean(addName));
                LabelStore.saveLabelList(mLabelManagerAdapter.getData());
                sendBroadcast(new Intent("robin.broadcast.addLabelSuccess"));
                ToastUtils.showShort(R.string.add_success);
            } else if (requestCode == 200) {
                String addName = data.getStringExtra("key_add_label_content");
                // Rename edits the LabelBean at tmpPos in place. tmpPos was set when the rename
                // icon was tapped and stays unchanged until the next row tap.
                mLabelManagerAdapter.getItem(tmpPos).setLabelString(addName);
                mLabelManagerAdapter.notifyItemChanged(tmpPos);
                LabelStore.saveLabelList(mLabelManagerAdapter.getData());
                sendBroadcast(new Intent("robin.broadcast.addLabelSuccess"));
                ToastUtils.showShort(R.string.edit_success);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        LabelBean labelBean = mLabelManagerAdapter.getItem(position);
        // Recorded before the switch so that a later rename result knows its row; a delete also
        // overwrites it.
        tmpPos = position;
        switch (view.getId()) {
            case R.id.ivLabelManagerRename:
                AddLabelActivity.addLabelType = 10;
                AddLabelActivity.addLabelName = labelBean.getLabelString();
                startActivityForResult(new Intent(mContext, AddLabelActivity.class), 200);
                break;
            case R.id.ivLabelManagerDelete:
                // At least one label always remains: trying to delete the only one shows a tip and
                // changes nothing.
                if (mLabelManagerAdapter.getData().size() == 1) {
                    ToastUtils.showShort(R.string.label_delete_tips);
                    return;
                }
                // Unlike add and rename, delete sends its broadcast before saving the list to
                // LabelStore.
                mLabelManagerAdapter.removeAt(position);
                sendBroadcast(new Intent("robin.broadcast.addLabelSuccess"));
                LabelStore.saveLabelList(mLabelManagerAdapter.getData());
                ToastUtils.showShort(R.string.delete_success);
                break;
        }
    }
}
