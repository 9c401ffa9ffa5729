/*
 * Lets the user pick an image from bundled asset folders, in a bottom-sheet dialog with two tabs.
 * Each tab names a top-level asset folder. That folder's entries become a horizontal category
 * strip, and the files of the chosen category fill a seven-column grid. Tapping a file previews it
 * with Glide and records its path. Confirm either warns that nothing is chosen or dismisses the
 * dialog and passes the path to the listener. The first tab is opened programmatically when the
 * view is built.
 */
package flc.ast.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.adapter.SelectIconAdapter;
import flc.ast.adapter.SelectIconTitleAdapter;
import flc.ast.databinding.DialogSelectIconBinding;

import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.AssetUtil;

import yyxm.rcxg.fgdkj.R;

public class SelectIconDialog extends BaseSmartDialog<DialogSelectIconBinding> implements View.OnClickListener, OnItemClickListener {
    public SelectIconAdapter mIconAdapter;
    public SelectIconTitleAdapter mTitleAdapter;
    public OnIconSelectedListener listener;
    /**
     * An empty string means nothing is chosen, which confirm checks with TextUtils.isEmpty.
     * Switching tabs or categories does not clear it.
     */
    public String mSelectIconPath;

    public SelectIconDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_icon;
    }

    @Override
    public void initView(View v) {
        // Reset on every initView, so a pick from an earlier initView is not carried over.
        mSelectIconPath = "";
        mDataBinding.iconText.setOnClickListener(this);
        mDataBinding.expressionText.setOnClickListener(this);
        mDataBinding.confirmText.setOnClickListener(this);
        mDataBinding.titleList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mTitleAdapter = new SelectIconTitleAdapter();
        mDataBinding.titleList.setAdapter(mTitleAdapter);
        mTitleAdapter.setOnItemClickListener(this);
        mDataBinding.iconList.setLayoutManager(new GridLayoutManager(getContext(), 7));
        mIconAdapter = new SelectIconAdapter();
        mDataBinding.iconList.setAdapter(mIconAdapter);
        mIconAdapter.setOnItemClickListener(this);
        // The simulated tap must come last: onClick needs the listener set above, and
        // getSelectIconTitleData needs both adapters to exist already.
        mDataBinding.iconText.performClick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        String type = "";
        if (id == R.id.tvSelectIconIcon) {
            // Both tabs are first reset to the unselected colors and then only the tapped tab is
            // restyled, so exactly one tab looks active.
            initControl();
            mDataBinding.iconText.setTextColor(Color.parseColor("#14171F"));
            mDataBinding.iconText.setBackgroundColor(Color.parseColor("#FFFFFF"));
            // The type string names the asset folder whose entries become the category strip.
            type = "tubiao";
            getSelectIconTitleData(type);
        } else if (id == R.id.tvSelectIconExpression) {
            initControl();
            mDataBinding.expressionText.setTextColor(Color.parseColor("#14171F"));
            mDataBinding.expressionText.setBackgroundColor(Color.parseColor("#FFFFFF"));
            type = "biaoqing";
            getSelectIconTitleData(type);
        } else if (id == R.id.tvSelectIconConfirm) {
            // With no icon chosen, the dialog stays open and only a toast is shown.
            if (TextUtils.isEmpty(mSelectIconPath)) {
                ToastUtils.showShort(R.string.select_icon_tips);
            } else {
                dismiss();
                if (listener != null) {
                    listener.onIconSelected(mSelectIconPath);
                }
            }
        }
    }

    // resets both tabs to the unselected style
    private void initControl() {
        mDataBinding.iconText.setTextColor(Color.parseColor("#5B606E"));
        mDataBinding.iconText.setBackgroundColor(Color.parseColor("#F3F2EA"));
        mDataBinding.expressionText.setTextColor(Color.parseColor("#5B606E"));
        mDataBinding.expressionText.setBackgroundColor(Color.parseColor("#F3F2EA"));
    }

    private void getSelectIconTitleData(String type) {
        // Entries of the asset folder named by type. The list must be non-empty, because get(0)
        // below throws on an empty folder.
        List<String> titleList = AssetUtil.getFilePaths(getContext(), type);
        // Set before setNewInstance so the rebuilt strip marks the first category, matching the
        // icons loaded for titleList.get(0).
        mTitleAdapter.selectedPosition = 0;
        mTitleAdapter.setNewInstance(titleList);
        List<String> iconList = AssetUtil.getFilePathsWithAssetPrefix(getContext(), titleList.get(0));
        mIconAdapter.setNewInstance(iconList);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // One handler serves both lists, and the adapter's class tells a category tap from an icon
        // tap.
        if (adapter instanceof SelectIconTitleAdapter) {
            String item = mTitleAdapter.getItem(position);
            mTitleAdapter.selectedPosition = position;
            // A full refresh is needed because only selectedPosition changed, not the list data.
            mTitleAdapter.notifyDataSetChanged();
            List<String> iconList = AssetUtil.getFilePathsWithAssetPrefix(getContext(), item);
            mIconAdapter.setNewInstance(iconList);
        } else if (adapter instanceof SelectIconAdapter) {
            String path = mIconAdapter.getItem(position);
            // The preview loads the same path that confirm later reports.
            Glide.with(getContext()).load(path).into(mDataBinding.resultImage);
            mSelectIconPath = path;
        }
    }

    public void setListener(OnIconSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnIconSelectedListener {
        void onIconSelected(String path);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }
}
