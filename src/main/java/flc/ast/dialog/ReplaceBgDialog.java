/*
 * Lets the user pick an icon background from a fixed list of twenty drawables or from the gallery,
 * then returns the choice through ReplaceBgCallback.onReplaced(res, path). Item clicks and the
 * gallery result update shared selection fields: selPosition, oldPosition, selRes and selPath. On
 * confirm, positions 1 to 4 return at once. Any other chosen position, including the 5 that a
 * gallery pick sets, first goes through UserSysEventProxy.payEvent and returns only on success.
 * Item 0 does not select its drawable; it starts the permission request and the gallery instead.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import flc.ast.R;
import flc.ast.adapter.ReplaceAdapter;
import flc.ast.bean.MyReplaceBean;
import flc.ast.databinding.DialogReplaceBgBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class ReplaceBgDialog extends BaseSmartDialog<DialogReplaceBgBinding> implements View.OnClickListener {

    /**
     * Index of the item whose selected flag is set. It starts at 0, so the first tap clears item
     * 0's flag.
     */
    private int oldPosition = 0;
    /**
     * -1 means nothing is chosen yet; confirm then shows sel_bg_tip and stays open.
     */
    private int selPosition = -1;

    /**
     * A list tap sets selRes and clears selPath; a gallery pick sets selPath and leaves selRes as
     * it was.
     */
    private String selPath = "";
    private int selRes = 0;

    private Activity activity;

    private ReplaceBgCallback listener;

    public void setListener(ReplaceBgCallback listener) {
        this.listener = listener;
    }

    public ReplaceBgDialog(@NonNull Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvReplaceCancel.setOnClickListener(this);
        mDataBinding.tvReplaceYes.setOnClickListener(this);
        mDataBinding.rvReplace.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        replaceAdapter = new ReplaceAdapter();
        mDataBinding.rvReplace.setAdapter(replaceAdapter);
        replaceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (position == 0) {
                    getImgPath();
                } else {
                    // Moves the highlight: clears the old item's flag, sets the new one, redraws,
                    // then records the new index as old for the next tap.
                    selPosition = position;
                    replaceAdapter.getItem(oldPosition).selected = false;
                    replaceAdapter.getItem(selPosition).selected = true;
                    replaceAdapter.notifyDataSetChanged();
                    oldPosition = selPosition;
                    selRes = replaceAdapter.getData().get(position).getImg();
                    selPath = "";
                }
            }
        });
        setData();
    }

    /**
     * Requests the image permission with a reason text. The gallery opens only when every
     * requested permission is granted, and a denial does nothing more.
     */
    private void getImgPath() {
        StkPermissionHelper
                .permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getContext().getString(R.string.image_permissions))
                .callback(new StkPermissionHelper.SimpleCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> granted
                            , @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                        if (allGranted) {
                            getPictureSelector();
                        }
                    }
                }).request();
    }

    private void getPictureSelector() {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first selected item is used.
                        String path = result.get(0).getAvailablePath();
                        selPath = path;
                        // Position 5 puts a gallery pick outside the 1 to 4 range, so confirming
                        // it takes the payEvent branch. No list item stays flagged, since only the
                        // old flag is cleared.
                        selPosition = 5;
                        replaceAdapter.getItem(oldPosition).selected = false;
                        replaceAdapter.notifyDataSetChanged();
                        oldPosition = selPosition;
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * List order fixes the positions onClick checks: items 1 to 4 (shape_btn_bg, ic_bg2, ic_bg3,
     * ic_bg4) return directly, and items 5 to 19 need payEvent. For example, tapping position 2
     * sets selRes to ic_bg2, and confirm returns it without payment.
     */
    private void setData() {
        List<MyReplaceBean> replaceBeanList = new ArrayList<>();
        replaceBeanList.add(new MyReplaceBean(R.drawable.ic_bg1));
        replaceBeanList.add(new MyReplaceBean(R.drawable.shape_btn_bg));
        replaceBeanList.add(new MyReplaceBean(R.drawable.ic_bg2));
        replaceBeanList.add(new MyReplaceBean(R.drawable.ic_bg3));
        replaceBeanList.add(new MyReplaceBean(R.drawable.ic_bg4));
        replaceBeanList.add(new MyReplaceBean(R.drawable.ic_bg5));
        replaceBeanList.add(new MyReplaceBean(R.drawable.ic_bg6));
        replaceBeanList.add(new MyReplaceBean(R.drawable.ic_bg7));
        replaceBeanList.add(new MyReplaceBean(R.drawable.ic_bg8));
        replaceBeanList.add(new MyReplaceBean(R.drawable.ic_bg9));

        replaceBeanList.add(new MyReplaceBean(R.drawable.ic_bg10));
        replaceBeanList.add(new MyReplaceBean(R.drawable.ic_bg11));
        replaceBeanList.add(new MyReplaceBean(R.drawable.ic_bg12));
        replaceBeanList.add(new MyReplaceBean(R.drawable.ic_bg13));
        replaceBeanList.add(new MyReplaceBean(R.drawable.ic_bg14));
        replaceBeanList.add(new MyReplaceBean(R.drawable.ic_bg15));
        replaceBeanList.add(new MyReplaceBean(R.drawable.ic_bg16));
        replaceBeanList.add(new MyReplaceBean(R.drawable.ic_bg17));
        replaceBeanList.add(new MyReplaceBean(R.drawable.ic_bg18));
        replaceBeanList.add(new MyReplaceBean(R.drawable.ic_bg19));
        replaceAdapter.setList(replaceBeanList);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_replace_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_replace_yes) {
            if (selPosition == -1) {
                ToastUtils.showShort(R.string.sel_bg_tip);
                return;
            }
            if (selPosition > 0 && selPosition < 5) {
                dismiss();
                listener.onReplaced(selRes, selPath);
            } else {
                // If payEvent reports failure, the dialog stays open and keeps the selection.
                UserSysEventProxy.getInstance().payEvent(activity, new IUserSysEvent.IPayEventCallback() {
                    @Override
                    public void onPayOk(boolean suc) {
                        if (suc) {
                            dismiss();
                            listener.onReplaced(selRes, selPath);
                        }
                    }
                });
            }
        }
    }

    private ReplaceAdapter replaceAdapter;

    /**
     * Static readers of a given dialog's listener, selected path and selected resource, for code
     * outside this class.
     */
    public static ReplaceBgCallback getListener(ReplaceBgDialog dialog) {
        return dialog.listener;
    }

    public static String getSelPath(ReplaceBgDialog dialog) {
        return dialog.selPath;
    }

    public static int getSelRes(ReplaceBgDialog dialog) {
        return dialog.selRes;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_replace_bg;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
