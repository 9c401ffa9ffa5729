/*
 * A centered dialog that adds, edits or deletes a named record list with one of seven colour
 * choices. With no bean it runs in add mode. With a bean it pre-fills the title and colour and
 * shows the delete control. Every write goes through SPUtil as JSON text under "RECORD_LIST" (and
 * "RECORD_ITEM" when deleting): it reads the whole stored list, changes it in memory and writes it
 * all back. After a write the dialog dismisses itself and then calls the listener's updateUi so
 * the caller can reload.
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
import flc.ast.databinding.DialogAddRecordListBinding;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

public class AddRecordListDialog extends BaseSmartDialog<DialogAddRecordListBinding> implements View.OnClickListener {

    /**
     * Optional; each write path checks it for null before calling updateUi.
     */
    private RecordListCallback listener;
    /**
     * Null means add mode; otherwise the list being edited or deleted, matched in storage by its
     * id.
     */
    private MyRecordListBean myBean;
    /**
     * Colour string saved into the bean's description field; initView replaces the empty value
     * with a fixed default in add mode or the bean's description in edit mode.
     */
    private String selColor = "";

    /**
     * myRecordListBean may be null, which opens the dialog in add mode.
     */
    public AddRecordListDialog(@NonNull Context context, MyRecordListBean myRecordListBean) {
        super(context);
        myBean = myRecordListBean;
    }

    public void setListener(RecordListCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_record_list;
    }

    /**
     * Sends every control's clicks to onClick, then sets up add or edit mode; in edit mode
     * selectColor marks the swatch for the stored colour.
     */
    @Override
    public void initView(View view) {
        mDataBinding.tv1.setOnClickListener(this);
        mDataBinding.tv2.setOnClickListener(this);
        mDataBinding.color1.setOnClickListener(this);
        mDataBinding.color2.setOnClickListener(this);
        mDataBinding.color3.setOnClickListener(this);
        mDataBinding.color4.setOnClickListener(this);
        mDataBinding.color5.setOnClickListener(this);
        mDataBinding.color6.setOnClickListener(this);
        mDataBinding.color7.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        if (myBean == null) {
            mDataBinding.tvTitle.setText(R.string.record_list_add_title);
            mDataBinding.tvDelete.setVisibility(View.GONE);
            // Same string that a click on color1 sets.
            selColor = "#D3FDDD";
        } else {
            mDataBinding.tvTitle.setText(R.string.record_list_edit_title);
            mDataBinding.tvDelete.setVisibility(View.VISIBLE);
            mDataBinding.edtTitle.setText(myBean.getTitle());
            selColor = myBean.getDescription();
            selectColor();
        }
    }

    /**
     * Hides all seven selection markers; callers then show one, so at most one stays visible.
     */
    private void clearView() {
        mDataBinding.v1.setVisibility(View.GONE);
        mDataBinding.v2.setVisibility(View.GONE);
        mDataBinding.v3.setVisibility(View.GONE);
        mDataBinding.v4.setVisibility(View.GONE);
        mDataBinding.v5.setVisibility(View.GONE);
        mDataBinding.v6.setVisibility(View.GONE);
        mDataBinding.v7.setVisibility(View.GONE);
    }

    /**
     * Deletes this list's items, then the list itself. First it drops from the "RECORD_ITEM" list
     * each item whose id equals any entry of myBean.getRecords(); for example, records [a, c]
     * against items [a, b, c] leave [b]. That step is skipped when the bean has no records.
     */
    private void deleteRecord() {
        if (myBean.getRecords() != null && myBean.getRecords().size() > 0) {
            String itemString = SPUtil.getString(getContext(), "RECORD_ITEM", "");
            if (!TextUtils.isEmpty(itemString)) {
                Type type = new TypeToken<List<MyRecordBean>>() {}.getType();
                List<MyRecordBean> list = GsonUtils.fromJson(itemString, type);
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < myBean.getRecords().size(); j++) {
                            // The inner break stops at the first matching record entry for this
                            // item.
                            if (list.get(i).getId().equals(myBean.getRecords().get(j))) {
                                list.remove(i);
                                // the next item has moved into slot i, check it again
                                i--;
                                break;
                            }
                        }
                    }
                    String json = GsonUtils.toJson(list);
                    SPUtil.putString(getContext(), "RECORD_ITEM", json);
                }
            }
        }
        // Runs even when the item step was skipped, so a list with no records is still removed.
        String listString = SPUtil.getString(getContext(), "RECORD_LIST", "");
        if (!TextUtils.isEmpty(listString)) {
            Type type = new TypeToken<List<MyRecordListBean>>() {}.getType();
            List<MyRecordListBean> list = GsonUtils.fromJson(listString, type);
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // Matches by id; the store is rewritten even if nothing matched.
                    if (list.get(i).getId().equals(myBean.getId())) {
                        list.remove(i);
                    }
                }
                String json = GsonUtils.toJson(list);
                SPUtil.putString(getContext(), "RECORD_LIST", json);
            }
        }
        // Dismisses and notifies whether or not anything was found in storage.
        dismiss();
        if (listener != null) {
            listener.updateUi();
        }
    }

    /**
     * Add mode: an empty title shows a toast and keeps the dialog open. Otherwise it builds one
     * new bean, with the current time text as the first constructor argument, and appends it to
     * the stored list, or stores it alone when nothing usable is stored.
     */
    private void saveRecord() {
        String content = mDataBinding.edtTitle.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(R.string.input_content_empty);
            return;
        }
        List<MyRecordListBean> list = new ArrayList<>();
        // Second resolution, so two saves in the same second give the same string.
        String times = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        list.add(new MyRecordListBean(times, content, selColor, null));
        String listString = SPUtil.getString(getContext(), "RECORD_LIST", "");
        if (!TextUtils.isEmpty(listString)) {
            Type type = new TypeToken<List<MyRecordListBean>>() {}.getType();
            List<MyRecordListBean> storedList = GsonUtils.fromJson(listString, type);
            // A null or empty parse result goes to the else branch, which writes only the new
            // entry.
            if (storedList != null && storedList.size() > 0) {
                storedList.addAll(list);
                String json = GsonUtils.toJson(storedList);
                SPUtil.putString(getContext(), "RECORD_LIST", json);
            } else {
                String json = GsonUtils.toJson(list);
                SPUtil.putString(getContext(), "RECORD_LIST", json);
            }
        } else {
            String json = GsonUtils.toJson(list);
            SPUtil.putString(getContext(), "RECORD_LIST", json);
        }
        dismiss();
        if (listener != null) {
            listener.updateUi();
        }
    }

    /**
     * Shows the marker whose colour equals selColor; a string that is not one of the seven leaves
     * all markers hidden.
     */
    private void selectColor() {
        clearView();
        if (selColor.equals("#D3FDDD")) {
            mDataBinding.v1.setVisibility(View.VISIBLE);
        } else if (selColor.equals("#FFFCCD")) {
            mDataBinding.v2.setVisibility(View.VISIBLE);
        } else if (selColor.equals("#FFDBF5")) {
            mDataBinding.v3.setVisibility(View.VISIBLE);
        } else if (selColor.equals("#DBE9FF")) {
            mDataBinding.v4.setVisibility(View.VISIBLE);
        } else if (selColor.equals("#FFDBDB")) {
            mDataBinding.v5.setVisibility(View.VISIBLE);
        } else if (selColor.equals("#EDDBFF")) {
            mDataBinding.v6.setVisibility(View.VISIBLE);
        } else if (selColor.equals("#CCFFF3")) {
            mDataBinding.v7.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Edit mode: checks the title as saveRecord does, then sets the title and colour on every
     * stored entry whose id equals myBean's. There is no break, so duplicates all change. With an
     * empty store nothing is written, but the dialog still dismisses and notifies.
     */
    private void updateRecord() {
        String content = mDataBinding.edtTitle.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(R.string.input_content_empty);
            return;
        }
        String listString = SPUtil.getString(getContext(), "RECORD_LIST", "");
        if (!TextUtils.isEmpty(listString)) {
            Type type = new TypeToken<List<MyRecordListBean>>() {}.getType();
            List<MyRecordListBean> list = GsonUtils.fromJson(listString, type);
            if (list != null && list.size() > 0) {
                for (MyRecordListBean bean : list) {
                    if (bean.getId().equals(myBean.getId())) {
                        bean.setTitle(content);
                        bean.setDescription(selColor);
                    }
                }
                String json = GsonUtils.toJson(list);
                SPUtil.putString(getContext(), "RECORD_LIST", json);
            }
        }
        dismiss();
        if (listener != null) {
            listener.updateUi();
        }
    }

    /**
     * Each swatch click hides all markers, shows its own and sets selColor; nothing is stored
     * until save.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel closes without writing. Save writes, adding when no bean was given
        // and updating otherwise.
        if (id == R.id.record_list_cancel) {
            dismiss();
        } else if (id == R.id.record_list_save) {
            if (myBean == null) {
                saveRecord();
            } else {
                updateRecord();
            }
        } else if (id == R.id.color1) {
            clearView();
            mDataBinding.v1.setVisibility(View.VISIBLE);
            selColor = "#D3FDDD";
        } else if (id == R.id.color2) {
            clearView();
            mDataBinding.v2.setVisibility(View.VISIBLE);
            selColor = "#FFFCCD";
        } else if (id == R.id.color3) {
            clearView();
            mDataBinding.v3.setVisibility(View.VISIBLE);
            selColor = "#FFDBF5";
        } else if (id == R.id.color4) {
            clearView();
            mDataBinding.v4.setVisibility(View.VISIBLE);
            selColor = "#DBE9FF";
        } else if (id == R.id.color5) {
            clearView();
            mDataBinding.v5.setVisibility(View.VISIBLE);
            selColor = "#FFDBDB";
        } else if (id == R.id.color6) {
            clearView();
            mDataBinding.v6.setVisibility(View.VISIBLE);
            selColor = "#EDDBFF";
        } else if (id == R.id.color7) {
            clearView();
            mDataBinding.v7.setVisibility(View.VISIBLE);
            selColor = "#CCFFF3";
        } else if (id == R.id.record_list_delete) {
            deleteRecord();
        }
    }
}
