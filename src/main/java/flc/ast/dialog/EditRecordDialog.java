/*
 * Edits or deletes one reminder record held in a JSON list that SPUtil stores under the key passed
 * in as mySpName, matching the entry by id. initView copies the given bean into the form and into
 * draft fields. The pay row, date row and icon open SelTimeDialog or ReplaceBgDialog, whose
 * callbacks change only those drafts and the views. updateRecord or deleteRecord then reload the
 * whole list, change it, write it back as JSON, dismiss and call listener.refresh, so setListener
 * has to run before either button is pressed. The form also shows lock totals built from
 * COUNT_RECORD and LockStats.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import com.valtaza.playphone.lib.LockStats;
import flc.ast.R;
import flc.ast.bean.MyCountBean;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.DialogEditRecordBinding;

import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

public class EditRecordDialog extends BaseSmartDialog<DialogEditRecordBinding> implements View.OnClickListener {

    /**
     * Draft of the record's done flag. True always pairs with the R.string.no label, both when
     * loaded from the bean and when picked in selTime.
     */
    private boolean isPorN = false;
    /**
     * Draft of the repeat flag. While it is true the date row is hidden, because initView and the
     * mode toggle both set that row's visibility from this value.
     */
    private boolean isMode = false;

    private MyRecordBean myBean;
    private String mySpName;
    private Activity activity;

    /**
     * Draft icon, saved back as note (imgPath) and count (imgRes). A non-empty path wins over the
     * resource, and an empty path with resource 0 shows the plain shape_btn_bg.
     */
    private String imgPath = "";
    private int imgRes = 0;

    private Refreshable listener;

    public void setListener(Refreshable listener) {
        this.listener = listener;
    }

    public EditRecordDialog(@NonNull Context context, Activity activity,MyRecordBean myBean, String mySpName) {
        super(context);
        this.myBean = myBean;
        this.activity = activity;
        this.mySpName = mySpName;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivEditCancel.setOnClickListener(this);
        mDataBinding.ivEditChange.setOnClickListener(this);
        mDataBinding.llPay.setOnClickListener(this);
        mDataBinding.llDate.setOnClickListener(this);
        mDataBinding.ivEditMode.setOnClickListener(this);
        mDataBinding.ivEditIcon.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        // With no bean only the listeners are wired, so the form stays blank and the lock totals
        // are not filled in.
        if (myBean == null) {
            return;
        }
        mDataBinding.etEditTitle.setText(myBean.title);
        mDataBinding.etEditContent.setText(myBean.content);
        mDataBinding.tvEditDate.setText(myBean.date);
        isPorN = myBean.done;
        mDataBinding.tvEditPay.setText(getContext().getString(isPorN ? R.string.no : R.string.yes));
        isMode = myBean.repeat;
        mDataBinding.ivEditMode.setImageResource(isMode ? R.drawable.ic_mode_y : R.drawable.ic_mode_n);
        mDataBinding.llDate.setVisibility(isMode ? View.GONE : View.VISIBLE);
        imgPath = myBean.note;
        imgRes = myBean.count;
        if (TextUtils.isEmpty(imgPath)) {
            if (imgRes == 0) {
                mDataBinding.ivEditIcon.setImageResource(R.drawable.shape_btn_bg);
            } else {
                mDataBinding.ivEditIcon.setImageResource(imgRes);
            }
        } else {
            Glide.with(getContext()).load(imgPath).into(mDataBinding.ivEditIcon);
        }
        showLockTotals();
    }

    /**
     * Adds the time field of every MyCountBean in the COUNT_RECORD JSON list to LockStats'
     * totalLockDuration, and shows the result as whole minutes beside totalLockCount. A missing or
     * empty list adds 0.
     */
    private void showLockTotals() {
        String countRecords = SPUtil.getString(getContext(), "COUNT_RECORD", "");
        long time = 0;
        if (!TextUtils.isEmpty(countRecords)) {
            List<MyCountBean> myCountBeans = GsonUtils.fromJson(countRecords, new TypeToken<List<MyCountBean>>() {
            }.getType());
            if (myCountBeans != null && myCountBeans.size() > 0) {
                for (MyCountBean myCountBean : myCountBeans) {
                    time += myCountBean.time;
                }
            }
        }

        int openCount = LockStats.getInstance().totalLockCount;
        // Dividing by 60000 treats the sum as milliseconds and truncates. For example, entries of
        // 60000 and 90000 plus a duration of 30000 give 180000, which shows as 3min.
        long openTime = time + LockStats.getInstance().totalLockDuration;
        long realOpenTime = openTime / 60000;

        mDataBinding.tvEditCount.setText(openCount + "");
        mDataBinding.tvEditTime.setText(realOpenTime + "min");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_edit_cancel) {
            dismiss();
        } else if (v.getId() == R.id.iv_edit_change) {
            updateRecord();
        } else if (v.getId() == R.id.ll_pay) {
            // The label currently shown for the done flag becomes the picker's title.
            selTime(false, getContext().getString(isPorN ? R.string.no : R.string.yes));
        } else if (v.getId() == R.id.ll_date) {
            selTime(true, getContext().getString(R.string.date));
        } else if (v.getId() == R.id.iv_edit_mode) {
            // Only the draft and the views change here; nothing is stored until updateRecord runs.
            isMode = !isMode;
            mDataBinding.ivEditMode.setImageResource(isMode ? R.drawable.ic_mode_y : R.drawable.ic_mode_n);
            mDataBinding.llDate.setVisibility(isMode ? View.GONE : View.VISIBLE);
        } else if (v.getId() == R.id.iv_edit_icon) {
            selBgImg();
        } else if (v.getId() == R.id.tv_delete) {
            deleteRecord();
        }
    }

    /**
     * Removes the entry whose id equals the bean's id and rewrites the list. When nothing is
     * stored yet no write happens, but the dialog still closes and the listener still refreshes.
     */
    private void deleteRecord() {
        String records = SPUtil.getString(getContext(), mySpName, "");
        if (!TextUtils.isEmpty(records)) {
            List<MyRecordBean> myRecordBeans = GsonUtils.fromJson(records, new TypeToken<List<MyRecordBean>>() {
            }.getType());
            if (myRecordBeans != null && myRecordBeans.size() > 0) {
                for (int i = 0; i < myRecordBeans.size(); i++) {
                    if (myRecordBeans.get(i).getId().equals(myBean.getId())) {
                        myRecordBeans.remove(i);
                    }
                }
                String json = GsonUtils.toJson(myRecordBeans);
                SPUtil.putString(getContext(), mySpName, json);
            }
        }
        dismiss();
        listener.refresh();
    }

    /**
     * Opens the icon picker. Its callback overwrites both imgPath and imgRes, and an empty path
     * means the resource id is drawn directly.
     */
    private void selBgImg() {
        ReplaceBgDialog replaceBgDialog = new ReplaceBgDialog(getContext(), activity);
        replaceBgDialog.setListener(new ReplaceBgCallback() {
            @Override
            public void onReplaced(int res, String path) {
                imgPath = path;
                imgRes = res;
                if (TextUtils.isEmpty(path)) {
                    mDataBinding.ivEditIcon.setImageResource(res);
                } else {
                    Glide.with(getContext()).load(path).into(mDataBinding.ivEditIcon);
                }
            }
        });
        replaceBgDialog.show();
    }

    /**
     * One picker serves two rows. isDate sends the result to the date text; otherwise it goes to
     * the done label and flag.
     */
    private void selTime(boolean isDate, String title) {
        SelTimeDialog selTimeDialog = new SelTimeDialog(getContext(), title);
        selTimeDialog.setListener(new TextSelectListener() {

            @Override
            public void onSelected(String result) {
                if (isDate) {
                    mDataBinding.tvEditDate.setText(result);
                } else {
                    // Only text equal to the localized R.string.no sets the flag; any other result
                    // clears it.
                    isPorN = result.equals(getContext().getString(R.string.no));
                    mDataBinding.tvEditPay.setText(result);
                }
            }
        });
        selTimeDialog.show();
    }

    /**
     * Saves the form into the stored record with the same id. An empty title shows a toast and
     * keeps the dialog open. Otherwise every draft value is copied into the first match, the list
     * is rewritten and the dialog closes.
     */
    private void updateRecord() {
        String title = mDataBinding.etEditTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort(R.string.input_reminders_title);
            return;
        }
        String content = mDataBinding.etEditContent.getText().toString();
        String date = mDataBinding.tvEditDate.getText().toString();

        String records = SPUtil.getString(getContext(), mySpName, "");
        if (!TextUtils.isEmpty(records)) {
            List<MyRecordBean> myRecordBeans = GsonUtils.fromJson(records, new TypeToken<List<MyRecordBean>>() {
            }.getType());
            if (myRecordBeans != null && myRecordBeans.size() > 0) {
                for (MyRecordBean myRecordBean : myRecordBeans) {
                    if (myRecordBean.getId().equals(myBean.getId())) {
                        myRecordBean.title = title;
                        myRecordBean.content = content;
                        myRecordBean.date = date;
                        myRecordBean.done = isPorN;
                        myRecordBean.repeat = isMode;

                        // The icon is written to count and note, the same fields initView reads it
                        // from, so both places must stay in step.
                        myRecordBean.count = imgRes;
                        myRecordBean.note = imgPath;

                        break;
                    }
                }
                String json = GsonUtils.toJson(myRecordBeans);
                SPUtil.putString(getContext(), mySpName, json);
            }
        }
        // Closing and refreshing happen even when there is no stored list or no matching id.
        dismiss();
        listener.refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_record;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
