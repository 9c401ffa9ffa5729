/*
 * A centered dialog that edits or deletes one countdown entry kept as a JSON list under
 * "COUNT_DOWN" through SPUtil. initView fills the title, content, date and background from the
 * bean. The date and background sub-dialogs then update the form and the imgRes and imgPath
 * fields. Save checks the title and content, overwrites the matching stored entry with the form
 * values and dismisses; delete removes that entry. Both then call the listener's updateUi without
 * a null check, so setListener must be called first.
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

import flc.ast.R;
import flc.ast.bean.MyCountDownBean;
import flc.ast.databinding.DialogEditCountDownBinding;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

public class EditCountDownDialog extends BaseSmartDialog<DialogEditCountDownBinding> implements View.OnClickListener {

    private CountDownChangeListener listener;
    /**
     * Handed to ReplaceBgDialog when the background picker opens.
     */
    private Activity activity;
    private MyCountDownBean myBean;
    /**
     * Background state written on save: a non-empty imgPath takes priority over imgRes, and imgRes
     * 0 with an empty path shows the default drawable.
     */
    private String imgPath = "";
    private int imgRes = 0;

    public EditCountDownDialog(@NonNull Context context, Activity act, MyCountDownBean myCountDownBean) {
        super(context);
        activity = act;
        myBean = myCountDownBean;
    }

    public void setListener(CountDownChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_count_down;
    }

    /**
     * Matches by id against myBean; the whole list is rewritten even if nothing matched.
     */
    private void deleteRecord() {
        String listString = SPUtil.getString(getContext(), "COUNT_DOWN", "");
        if (!TextUtils.isEmpty(listString)) {
            Type type = new TypeToken<List<MyCountDownBean>>() {}.getType();
            List<MyCountDownBean> list = GsonUtils.fromJson(listString, type);
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId().equals(myBean.getId())) {
                        list.remove(i);
                    }
                }
                String json = GsonUtils.toJson(list);
                SPUtil.putString(getContext(), "COUNT_DOWN", json);
            }
        }
        dismiss();
        listener.updateUi();
    }

    /**
     * The picker's callback stores both res and path, so a later save keeps what was picked even
     * if the dialog is only closed and reopened by the caller afterwards.
     */
    private void selBgImg() {
        ReplaceBgDialog replaceBgDialog = new ReplaceBgDialog(getContext(), activity);
        replaceBgDialog.setListener(new ReplaceBgCallback() {
            @Override
            public void onReplaced(int res, String path) {
                imgRes = res;
                imgPath = path;
                // A non-empty path wins over the resource, as in initView.
                if (TextUtils.isEmpty(path)) {
                    Glide.with(getContext()).load(res).into(mDataBinding.ivImg);
                } else {
                    Glide.with(getContext()).load(path).into(mDataBinding.ivImg);
                }
            }
        });
        replaceBgDialog.show();
    }

    /**
     * The picked date goes only into tvDate; updateRecord reads it back from that view at save
     * time.
     */
    private void selDate() {
        SelDateDialog dateDialog = new SelDateDialog(getContext());
        dateDialog.setListener(new TextResultCallback() {
            @Override
            public void onResult(String data) {
                mDataBinding.tvDate.setText(data);
            }
        });
        dateDialog.show();
    }

    /**
     * The date is not checked, so an empty date text is saved as it is.
     */
    private void updateRecord() {
        String title = mDataBinding.edtTitle.getText().toString();
        String content = mDataBinding.edtContent.getText().toString();
        String date = mDataBinding.tvDate.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort(R.string.count_down_title_tip);
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(R.string.count_down_content_tip);
            return;
        }
        String listString = SPUtil.getString(getContext(), "COUNT_DOWN", "");
        if (!TextUtils.isEmpty(listString)) {
            Type type = new TypeToken<List<MyCountDownBean>>() {}.getType();
            List<MyCountDownBean> list = GsonUtils.fromJson(listString, type);
            if (list != null && list.size() > 0) {
                for (MyCountDownBean bean : list) {
                    if (bean.getId().equals(myBean.getId())) {
                        bean.setTitle(title);
                        bean.setContent(content);
                        bean.setDate(date);
                        bean.setImgRes(imgRes);
                        bean.setImgPath(imgPath);
                        // Stops at the first entry with a matching id.
                        break;
                    }
                }
                String json = GsonUtils.toJson(list);
                SPUtil.putString(getContext(), "COUNT_DOWN", json);
            }
        }
        dismiss();
        listener.updateUi();
    }

    @Override
    public void initView(View view) {
        mDataBinding.tv1.setOnClickListener(this);
        mDataBinding.tv2.setOnClickListener(this);
        mDataBinding.tvDate.setOnClickListener(this);
        mDataBinding.ivImg.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        // With no bean the fields keep their layout values, and imgPath and imgRes stay empty and
        // 0.
        if (myBean == null) {
            return;
        }
        mDataBinding.edtTitle.setText(myBean.getTitle());
        mDataBinding.edtContent.setText(myBean.getContent());
        mDataBinding.tvDate.setText(myBean.getDate());
        imgPath = myBean.getImgPath();
        imgRes = myBean.getImgRes();
        if (TextUtils.isEmpty(imgPath)) {
            if (imgRes == 0) {
                mDataBinding.ivImg.setImageResource(R.drawable.ic_count_down_def);
            } else {
                mDataBinding.ivImg.setImageResource(imgRes);
            }
        } else {
            Glide.with(getContext()).load(imgPath).into(mDataBinding.ivImg);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivEditCountDownCancel) {
            dismiss();
        } else if (id == R.id.ivEditCountDownSave) {
            updateRecord();
        } else if (id == R.id.tv_date) {
            selDate();
        } else if (id == R.id.iv_img) {
            selBgImg();
        } else if (id == R.id.tvEditCountDownDelete) {
            deleteRecord();
        }
    }
}
