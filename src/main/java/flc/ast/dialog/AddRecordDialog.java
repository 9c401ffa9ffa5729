/*
 * Builds a record entry from an amount, a date field, a time or remark field and two toggles, and
 * appends it to the JSON list under the "HOME_RECORD" preference key. The toggles isPorN and
 * isMode change a label, a picker title and the date row's visibility, and both are stored with
 * the record. Saving only checks that the amount is non-empty and hands a callback carrying that
 * amount to UserSysEventProxy.payEvent. The static helpers and the inner UserSysEventCallback give
 * code outside onClick a way to run addRecord and reach the listener once payment is chosen.
 */
package flc.ast.dialog;

import android.app.Activity;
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
import flc.ast.databinding.DialogAddRecordBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.event.usersys.UserSysEventListener;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.SPUtil;

/**
 * Dialog that adds one entry to the "HOME_RECORD" list. Pressing save only starts payEvent; the
 * record is written later, in AddRecordPayCallback.
 */
public class AddRecordDialog extends BaseSmartDialog<DialogAddRecordBinding> implements View.OnClickListener {
    /**
     * The Activity is passed to payEvent; the dialog's own Context is used for everything else.
     */
    private Activity activity;
    private RecordListener listener;
    /**
     * Toggled by the PorN view; it picks the record_por_y or record_por_n label and the
     * record_time_y or record_time_n picker title, and it is stored in the record.
     */
    private boolean isPorN = false;
    /**
     * Toggled by the mode view; when true the date row is hidden, but tvDate's text is still read
     * and stored with this flag.
     */
    private boolean isMode = false;

    public AddRecordDialog(@NonNull Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    /**
     * Writes the record without validating or dismissing, because the caller has already checked
     * that price is non-empty. Date, time and toggles are read from the views at call time, so
     * changes made after save was pressed but before this runs are included.
     */
    private void addRecord(String price) {
        List<MyRecordBean> myBeanList = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        String createTime = TimeUtils.millis2String(currentTimeMillis, "yyyy-MM-dd HH:mm:ss");
        String theDay = mDataBinding.tvDate.getText().toString();
        String typeRemark = mDataBinding.tvTime.getText().toString();
        // The last constructor argument is false for every record created here.
        MyRecordBean myRecordBean = new MyRecordBean(createTime, price, theDay, typeRemark, isPorN, isMode, false);
        myBeanList.add(myRecordBean);

        // If the stored value parses to a non-empty list, the entry is appended to it. Otherwise,
        // including an empty string or a null or empty list, a one-entry list replaces the stored
        // value.
        String strRecord = SPUtil.getString(getContext(), "HOME_RECORD", "");
        if (!TextUtils.isEmpty(strRecord)) {
            List<MyRecordBean> listRecord = GsonUtils.fromJson(strRecord, new TypeToken<List<MyRecordBean>>() {
            }.getType());
            if (listRecord != null && listRecord.size() > 0) {
                listRecord.addAll(myBeanList);
                String strTemp = GsonUtils.toJson(listRecord);
                SPUtil.putString(getContext(), "HOME_RECORD", strTemp);
            } else {
                String strTemp = GsonUtils.toJson(myBeanList);
                SPUtil.putString(getContext(), "HOME_RECORD", strTemp);
            }
        } else {
            String strTemp = GsonUtils.toJson(myBeanList);
            SPUtil.putString(getContext(), "HOME_RECORD", strTemp);
        }
    }

    /**
     * When isSelPor is true, the picked value goes to tvDate; when false, it goes to tvTime.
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
        return R.layout.dialog_add_record;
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
        if (id == R.id.tvAddRecordCancel) {
            dismiss();
        } else if (id == R.id.tvAddRecordSave) {
            String price = mDataBinding.etContent.getText().toString();
            // An empty amount shows a toast and returns before payEvent is reached, so no callback
            // is created.
            if (TextUtils.isEmpty(price)) {
                ToastUtils.showShort(R.string.input_content_empty);
                return;
            }
            // The price is captured now; everything else in the record is read only later, when
            // addRecord runs.
            UserSysEventProxy.getInstance().payEvent(activity, new AddRecordPayCallback(this, price));
        } else if (id == R.id.tvAddRecordPorN) {
            isPorN = !isPorN;
            mDataBinding.tvPorN.setText(getContext().getString(isPorN ? R.string.record_por_y : R.string.record_por_n));
        } else if (id == R.id.tvAddRecordPorN1) {
            // The picker title follows the current isPorN, so toggling PorN first changes the
            // prompt.
            selTime(false, getContext().getString(isPorN ? R.string.record_time_y : R.string.record_time_n));
        } else if (id == R.id.tvAddRecordPorN2) {
            selTime(true, getContext().getString(R.string.record_date_title));
        } else if (id == R.id.tvAddRecordMode) {
            isMode = !isMode;
            mDataBinding.ivMode.setImageResource(isMode ? R.drawable.ic_mode_y : R.drawable.ic_mode_n);
            // In mode, the date row is hidden, and with it the only way to open the date picker.
            mDataBinding.llDate.setVisibility(isMode ? View.GONE : View.VISIBLE);
        }
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

    /**
     * These static bridges expose the private addRecord and listener to any code that holds a
     * dialog instance.
     */
    public static void addRecordText(AddRecordDialog dialog, String price) {
        dialog.addRecord(price);
    }

    public static RecordListener getListener(AddRecordDialog dialog) {
        return dialog.listener;
    }

    /**
     * Only onSelfPaySelectedEvent acts: it saves through the stored dialog, then dismisses and
     * notifies. The unknown and login events are ignored.
     */
    class UserSysEventCallback implements UserSysEventListener {
        private AddRecordDialog dialog;
        private String price;

        public UserSysEventCallback(AddRecordDialog dialog, String price) {
            this.dialog = dialog;
            this.price = price;
        }

        @Override
        public void onUserSysUnknownEvent(String eventTag) {
        }

        @Override
        public void onSelfPaySelectedEvent(String eventTag) {
            dialog.addRecord(price);
            dismiss();
            listener.onPayed();
        }

        @Override
        public void onSelfLoginClickEvent(String eventTag) {
        }
    }
}
