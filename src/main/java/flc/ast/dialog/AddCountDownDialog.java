/*
 * Collects a title, content and date for a new countdown entry and appends it to the JSON list
 * stored under the "COUNT_DOWN" preference key. The date field starts as today's date in
 * yyyy-MM-dd form and is replaced by whatever SelDateDialog reports. Saving checks that title and
 * content are non-empty, reads the stored list, appends the entry and writes the whole list back.
 * It then dismisses the dialog and notifies the listener, so setListener must be called before the
 * user can save.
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
import flc.ast.bean.MyCountDownBean;
import flc.ast.databinding.DialogAddCountDownBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

public class AddCountDownDialog extends BaseSmartDialog<DialogAddCountDownBinding> implements View.OnClickListener {
    /**
     * Set through setListener; saveRecord calls onAdd on it without a null check, so it must be
     * set before a save.
     */
    private CountDownListener listener;

    public AddCountDownDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Title and content must be non-empty, each failing with its own toast; the date is taken as
     * shown, which is today's date from initView unless a date was picked.
     */
    private void saveRecord() {
        String title = mDataBinding.etTitle.getText().toString();
        String content = mDataBinding.etContent.getText().toString();
        String date = mDataBinding.tvDate.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort(R.string.count_down_title_tip);
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(R.string.count_down_content_tip);
            return;
        }

        // The new entry is wrapped in a one-element list so the same list can either be appended
        // to the stored one or written alone.
        List<MyCountDownBean> myBeanList = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        String createTime = TimeUtils.millis2String(currentTimeMillis, "yyyy-MM-dd HH:mm:ss");
        MyCountDownBean myCountDownBean = new MyCountDownBean(createTime, title, content, date);
        myBeanList.add(myCountDownBean);

        // Merge rule: if the stored JSON parses to a non-empty list, the entry is appended (two
        // stored entries become three). An empty string, or JSON that yields null or an empty
        // list, is replaced by a list holding only the new entry.
        String strRecord = SPUtil.getString(getContext(), "COUNT_DOWN", "");
        if (!TextUtils.isEmpty(strRecord)) {
            List<MyCountDownBean> listRecord = GsonUtils.fromJson(strRecord, new TypeToken<List<MyCountDownBean>>() {
            }.getType());
            if (listRecord != null && listRecord.size() > 0) {
                listRecord.addAll(myBeanList);
                String strTemp = GsonUtils.toJson(listRecord);
                SPUtil.putString(getContext(), "COUNT_DOWN", strTemp);
            } else {
                String strTemp = GsonUtils.toJson(myBeanList);
                SPUtil.putString(getContext(), "COUNT_DOWN", strTemp);
            }
        } else {
            String strTemp = GsonUtils.toJson(myBeanList);
            SPUtil.putString(getContext(), "COUNT_DOWN", strTemp);
        }
        // The preference already holds the new entry when onAdd runs, because the write happens
        // before dismissal and the callback.
        dismiss();

        listener.onAdd();
    }

    private void selDate() {
        SelDateDialog selDateDialog = new SelDateDialog(getContext());
        // Only the displayed text changes; saveRecord reads the date back from tvDate.
        selDateDialog.setListener(date -> mDataBinding.tvDate.setText(date));
        selDateDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_count_down;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.tvDate.setOnClickListener(this);
        // Gives the field a default so a save without picking a date still stores today's date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date = TimeUtils.getNowString(format);
        mDataBinding.tvDate.setText(date);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; a click from any other id does nothing.
        int id = v.getId();
        if (id == R.id.tvAddCountDownCancel) {
            dismiss();
        } else if (id == R.id.tvAddCountDownSave) {
            saveRecord();
        } else if (id == R.id.tvAddCountDownDate) {
            selDate();
        }
    }

    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }
}
