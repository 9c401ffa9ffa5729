package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.r_2;

import flc.ast.R;
import flc.ast.databinding.DialogPermissionBinding;
import app.gradient.GradientColorParser;
import permission.PermissionState;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Offers to open the permission flow for the permission checked by PermissionState.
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
            // PermissionState.isGranted() is false, so once granted this button just closes the
            // dialog.
            dismiss();
            if (!PermissionState.isGranted()) {
                UtilsTransActivity.start(new GradientColorParser(3), r_2.b);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_permission;
    }
}
