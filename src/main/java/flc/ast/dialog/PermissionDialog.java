package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;

import flc.ast.R;
import flc.ast.databinding.DialogPermissionBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Offers to open the settings page for the overlay permission.
 */
public class PermissionDialog extends BaseSmartDialog<DialogPermissionBinding> implements View.OnClickListener {

    public PermissionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvToOpen.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_to_open) {
            // The dialog closes in either case. The activity is started only while
            // the overlay permission is missing, so once granted this button just closes the dialog.
            dismiss();
            if (!PermissionUtils.isGrantedDrawOverlays()) {
                PermissionUtils.requestDrawOverlays(null);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_permission;
    }
}
