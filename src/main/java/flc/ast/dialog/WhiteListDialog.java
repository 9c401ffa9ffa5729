/*
 * Lists installed non-system apps that have a launch intent and lets the user toggle which belong
 * to a white list. initView builds the list and starts WhiteListLoader, whose result passes
 * through getList, so packages already stored under the "WHITE_LIST" preference come back
 * selected. listPackName mirrors the selected rows and is shared with WhiteListLoader and
 * WhiteListSaver through the static accessors. Confirming with ivThird runs WhiteListSaver, which
 * updates WhiteAppManager and then writes listPackName back to the preference as JSON before
 * closing the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.adapter.WhiteListAdapter;
import flc.ast.bean.MyWhiteListBean;
import flc.ast.databinding.DialogWhiteListBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public class WhiteListDialog extends BaseSmartDialog<DialogWhiteListBinding> implements View.OnClickListener {
    private WhiteListAdapter listAdapter;
    /**
     * Starts empty and is filled only by getList and the row toggle; it is the list the saver
     * persists.
     */
    private List<String> listPackName = new ArrayList<>();

    public WhiteListDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_white_list;
    }

    /**
     * Static so that WhiteListLoader and WhiteListSaver can reach the private adapter.
     */
    public static WhiteListAdapter getListAdapter(WhiteListDialog dialog) {
        return dialog.listAdapter;
    }

    private void addWhiteList() {
        RxUtil.create(new WhiteListSaver(this));
    }

    public static List getListPackName(WhiteListDialog dialog) {
        return dialog.listPackName;
    }

    public static List filterList(WhiteListDialog dialog, List list) {
        return dialog.getList(list);
    }

    private void getData() {
        RxUtil.create(new WhiteListLoader(this));
    }

    // Marks the beans whose package is already stored in the white list, and keeps them chosen
    private List<MyWhiteListBean> getList(List<MyWhiteListBean> beans) {
        // An empty or absent preference skips the marking and returns beans unchanged.
        String json = SPUtil.getString(getContext(), "WHITE_LIST", "");
        if (!TextUtils.isEmpty(json)) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            List<String> list = GsonUtils.fromJson(json, type);
            // Each stored name is compared with every bean, so a stored package that is no longer
            // installed stays out of listPackName and is dropped at the next save.
            if (list != null && list.size() > 0) {
                for (String packName : list) {
                    for (MyWhiteListBean myWhiteListBean : beans) {
                        if (packName.equals(myWhiteListBean.getPackName())) {
                            myWhiteListBean.selected = true;
                            listPackName.add(packName);
                        }
                    }
                }
            }
        }
        return beans;
    }

    @Override
    public void initView(View dialogView) {
        mDataBinding.ivFirst.setOnClickListener(this);
        mDataBinding.ivThird.setOnClickListener(this);

        mDataBinding.rvWhiteList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        listAdapter = new WhiteListAdapter();
        mDataBinding.rvWhiteList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Toggles the item and keeps listPackName in step with it.
            MyWhiteListBean bean = listAdapter.getItem(position);
            bean.selected = !bean.selected;
            if (bean.selected) {
                listPackName.add(bean.getPackName());
            } else {
                listPackName.remove(bean.getPackName());
            }
            listAdapter.notifyItemChanged(position);
        });
        // getData runs after the adapter is attached, because WhiteListLoader fills listAdapter
        // when its result arrives.
        getData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivFirst) {
            dismiss();
        } else if (id == R.id.ivThird) {
            // With nothing selected, the dialog stays open and only shows a toast, so this button
            // never saves an empty selection.
            if (listPackName.size() == 0) {
                ToastUtils.showShort(R.string.select_before_delete);
                return;
            }
            addWhiteList();
        }
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

}
