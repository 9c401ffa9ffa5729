/*
 * Shows the record lists in a two-column grid. Their data is kept as JSON under RECORD_LIST in
 * shared preferences, and four default lists are seeded when nothing is stored yet. Clicking a
 * list's add icon opens a dialog for adding an item, and a RecordFragmentListener is attached to
 * the adapter and to each dialog. The static call methods expose the private edit and reload
 * methods and startLock to other classes. startLock opens LockActivity unless strict mode is on
 * and the record repeats; in that case it builds a LockTask and hands it to LockService.
 */
package flc.ast.fragment;

import util.OverlayPermission;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.valtaza.playphone.lib.LockService;
import com.valtaza.playphone.lib.db.LockTask;
import com.valtaza.playphone.lib.db.LockTaskDbHelper;
import com.valtaza.playphone.lib.db.LockType;

import flc.ast.R;
import flc.ast.activity.LockActivity;
import flc.ast.adapter.RecordListAdapter;
import flc.ast.bean.MyRecordBean;
import flc.ast.bean.MyRecordListBean;
import flc.ast.databinding.FragmentRecordBinding;
import flc.ast.dialog.AddRecordItemDialog;
import flc.ast.dialog.EditRecordDialog;
import flc.ast.dialog.PermissionDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class RecordFragment extends BaseNoModelFragment<FragmentRecordBinding> {

    /**
     * Created in initView. getRecord dereferences it, so it must exist before getRecord runs.
     */
    private RecordListAdapter listAdapter;

    @Override
    public void initData() {
        getRecord();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance()
                .statEvent1(mActivity, mDataBinding.eventContainer);
        mDataBinding.rvRecord.setLayoutManager(new GridLayoutManager(mContext, 2));
        listAdapter = new RecordListAdapter();
        mDataBinding.rvRecord.setAdapter(listAdapter);
        // The fragment is registered for both whole-item clicks and clicks on these two child
        // views.
        listAdapter.addChildClickViewIds(R.id.item_parent, R.id.iv_add);
        listAdapter.setOnItemClickListener(this);
        listAdapter.setOnItemChildClickListener(this);
        listAdapter.listener = new RecordFragmentListener(this);
    }

    private void addRecordItem(MyRecordListBean myRecordListBean) {
        AddRecordItemDialog addRecordItemDialog = new AddRecordItemDialog(mContext, myRecordListBean);
        addRecordItemDialog.setListener(new RecordFragmentListener(this));
        addRecordItemDialog.show();
    }

    /**
     * Each of these static wrappers needs a fragment instance and forwards to a member that is
     * otherwise private or package-level.
     */
    public static void callEditRecord(RecordFragment fragment, MyRecordBean recordItemBean) {
        fragment.editRecord(recordItemBean);
    }

    public static void callGetRecord(RecordFragment fragment) {
        fragment.getRecord();
    }

    public static void callStartLock(RecordFragment fragment, MyRecordBean recordItemBean) {
        startLock(fragment.mContext, recordItemBean);
    }

    private void editRecord(MyRecordBean recordItemBean) {
        EditRecordDialog editRecordDialog = new EditRecordDialog(mContext, mActivity, recordItemBean, "RECORD_ITEM");
        editRecordDialog.setListener(new RecordFragmentListener(this));
        editRecordDialog.show();
    }

    /**
     * Strict mode is read from MODE_SWITCH and defaults to off. Only a repeating record in strict
     * mode goes through the lock service. Any other record is handed to LockActivity through its
     * static field, which must be set before the activity starts.
     */
    static void startLock(Context context, MyRecordBean myBean) {
        boolean strictMode = SPUtil.getBoolean(context, "MODE_SWITCH", false);
        if (strictMode && myBean.getRepeat()) {
            startStrictLock(context, myBean);
        } else {
            LockActivity.myBean = myBean;
            context.startActivity(new Intent(context, LockActivity.class));
        }
    }

    private static void startStrictLock(Context context, MyRecordBean myBean) {
        // Without overlay permission no task is created or stored, and a dialog is shown instead.
        if (OverlayPermission.hasPermission()) {
            LockTask lockTask = new LockTask();
            lockTask.lockType = LockType.SINGLE;
            lockTask.name = myBean.getTitle();
            // Content must hold whole minutes as an integer string. For example, "25" becomes 25 *
            // 60 * 1000 = 1500000 ms. Non-numeric content makes parseInt throw
            // NumberFormatException.
            lockTask.lockDuration = Integer.parseInt(myBean.getContent()) * 60 * 1000;
            // The task is stored in the database before the service is started with it.
            LockTaskDbHelper.insert(lockTask);
            LockService.startTask(context, lockTask);
        } else {
            PermissionDialog permissionDialog = new PermissionDialog(context);
            permissionDialog.show();
        }
    }

    private void getRecord() {
        // When nothing is stored, four empty default lists with fixed ids, titles and colours are
        // shown and saved, so later loads take the parsing branch.
        String json = SPUtil.getString(mContext, "RECORD_LIST", "");
        if (TextUtils.isEmpty(json)) {
            List<MyRecordListBean> listBeans = new ArrayList<>();
            ArrayList<MyRecordBean> recordBeans = new ArrayList<>();
            listBeans.add(new MyRecordListBean("Record_list1", "重要且紧急", "#edb4b4", recordBeans));
            listBeans.add(new MyRecordListBean("Record_list2", "紧急不重要", "#f0d2ad", recordBeans));
            listBeans.add(new MyRecordListBean("Record_list3", "重要不紧急", "#beedb4", recordBeans));
            listBeans.add(new MyRecordListBean("Record_list4", "不重要不紧急", "#d2cbef", recordBeans));
            listAdapter.setList(listBeans);
            String toJson = GsonUtils.toJson(listBeans);
            SPUtil.putString(getContext(), "RECORD_LIST", toJson);
        } else {
            List<MyRecordListBean> listBeans = GsonUtils.fromJson(json, new TypeToken<List<MyRecordListBean>>() {
            }.getType());
            // A null or empty parsed result leaves the adapter unchanged.
            if (listBeans != null && listBeans.size() > 0) {
                listAdapter.setList(listBeans);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_record;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        // item_parent only rebinds that one position, while iv_add opens the add dialog for the
        // list at that position.
        if (id == R.id.item_parent) {
            listAdapter.notifyItemChanged(position);
        } else if (id == R.id.iv_add) {
            addRecordItem(listAdapter.getItem(position));
        }
    }
}
