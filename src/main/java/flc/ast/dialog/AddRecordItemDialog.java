/*
 * Adds one record to a named record list and persists it in two places. The record itself is
 * appended to the "RECORD_ITEM" JSON list. Its creation time string is appended to the records of
 * every stored "RECORD_LIST" entry whose name matches the list passed in, so that time string is
 * what ties a list to its items. Saving checks that the text is non-empty, performs both writes,
 * dismisses the dialog and then calls the listener's onAdd, so setListener must be called first.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.bean.MyRecordBean;
import flc.ast.bean.MyRecordListBean;
import flc.ast.databinding.DialogAddRecordItemBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

public class AddRecordItemDialog extends BaseSmartDialog<DialogAddRecordItemBinding> implements View.OnClickListener {
    private RecordItemListener listener;
    private boolean isPorN = false;
    private boolean isMode = false;
    /**
     * The list this record is added to; only its name is used, to find matching entries in
     * RECORD_LIST.
     */
    private MyRecordListBean myBean;

    public AddRecordItemDialog(@NonNull Context context, MyRecordListBean bean) {
        super(context);
        myBean = bean;
    }

    /**
     * Both preference writes finish before dismissal and onAdd, so the callback sees both the item
     * and the updated list.
     */
    private void addRecord() {
        String title = mDataBinding.etContent.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort(R.string.input_content_empty);
            return;
        }

        List<MyRecordBean> myBeanList = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        String createTime = TimeUtils.millis2String(currentTimeMillis, "yyyy-MM-dd HH:mm:ss");
        String theDay = mDataBinding.tvDate.getText().toString();
        String typeRemark = mDataBinding.tvTime.getText().toString();
        MyRecordBean myRecordBean = new MyRecordBean(createTime, title, theDay, typeRemark, isPorN, isMode, false);
        myBeanList.add(myRecordBean);

        // RECORD_LIST is updated only when it already holds a non-empty list; otherwise no list
        // receives the time, yet the item is still saved under RECORD_ITEM.
        String strRecord = SPUtil.getString(getContext(), "RECORD_LIST", "");
        if (!TextUtils.isEmpty(strRecord)) {
            List<MyRecordListBean> listRecord = GsonUtils.fromJson(strRecord, new TypeToken<List<MyRecordListBean>>() {
            }.getType());
            if (listRecord != null && listRecord.size() > 0) {
                // Holds only the new createTime, so for example records [t1, t2] become [t1, t2,
                // createTime].
                ArrayList<String> record = new ArrayList<>();
                record.add(createTime);
                // attach the new record's time to the matching list
                for (MyRecordListBean bean : listRecord) {
                    // Names are compared exactly and the loop does not stop at the first match, so
                    // every list with that name receives the time.
                    if (bean.getName().equals(myBean.getName())) {
                        if (bean.records != null && bean.records.size() != 0) {
                            bean.records.addAll(record);
                        } else {
                            // Null or empty records are replaced by this same list object, so
                            // several matching lists share it in memory until the list is
                            // serialised.
                            bean.records = record;
                        }
                    }
                }
                String strTemp = GsonUtils.toJson(listRecord);
                SPUtil.putString(getContext(), "RECORD_LIST", strTemp);
            }
        }

        // A non-empty stored item list gets the entry appended; an empty string or a null or empty
        // list is replaced by a one-entry list.
        String strItem = SPUtil.getString(getContext(), "RECORD_ITEM", "");
        if (!TextUtils.isEmpty(strItem)) {
            List<MyRecordBean> listItem = GsonUtils.fromJson(strItem, new TypeToken<List<MyRecordBean>>() {
            }.getType());
            if (listItem != null && listItem.size() > 0) {
                listItem.addAll(myBeanList);
                String strTemp = GsonUtils.toJson(listItem);
                SPUtil.putString(getContext(), "RECORD_ITEM", strTemp);
            } else {
                String strTemp = GsonUtils.toJson(myBeanList);
                SPUtil.putString(getContext(), "RECORD_ITEM", strTemp);
            }
        } else {
            String strTemp = GsonUtils.toJson(myBeanList);
            SPUtil.putString(getContext(), "RECORD_ITEM", strTemp);
        }
        dismiss();

        listener.onAdd();
    }

    /**
     * Sends the picked value to tvDate when isSelPor is true and to tvTime otherwise. Nothing is
     * stored until addRecord reads the views.
     */
    private void selTime(boolean isSelPor, String title) {
        SelTimeDialog selTimeDialog = new SelTimeDialog(getContext(), title);
        selTimeDialog.setListener(str -> {
            if (isSelPor) {
                mDataBinding.tvDate.setText(str);
            } else {
                mDataBinding.tvTime.setText(str);
            }
        });
        selTimeDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_record_item;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.tvPorN.setOnClickListener(this);
        mDataBinding.llTime.setOnClickListener(this);
        mDataBinding.llDate.setOnClickListener(this);
        mDataBinding.ivMode.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvAddRecordItemCancel) {
            dismiss();
        } else if (id == R.id.tvAddRecordItemSave) {
            addRecord();
        } else if (id == R.id.tvAddRecordItemPorN) {
            isPorN = !isPorN;
            mDataBinding.tvPorN.setText(getContext().getString(isPorN ? R.string.record_por_y : R.string.record_por_n));
        } else if (id == R.id.tvAddRecordItemPorN1) {
            // The picker title follows the current isPorN, so toggling PorN first changes the
            // prompt.
            selTime(false, getContext().getString(isPorN ? R.string.record_time_y : R.string.record_time_n));
        } else if (id == R.id.tvAddRecordItemPorN2) {
            selTime(true, getContext().getString(R.string.record_date_title));
        } else if (id == R.id.tvAddRecordItemMode) {
            // When mode is on, the date row is hidden, but tvDate's text is still read and stored
            // by addRecord.
            isMode = !isMode;
            mDataBinding.ivMode.setImageResource(isMode ? R.drawable.ic_mode_y : R.drawable.ic_mode_n);
            mDataBinding.llDate.setVisibility(isMode ? View.GONE : View.VISIBLE);
        }
    }

    public void setListener(RecordItemListener listener) {
        this.listener = listener;
    }
}
