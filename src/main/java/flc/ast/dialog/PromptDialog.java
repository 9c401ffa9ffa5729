/*
 * Asks for one line of custom text. Confirm hands non-empty text to the PromptListener and closes
 * the dialog, while cancel closes it with no callback.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogPromptBinding;

import stark.common.basic.base.BaseSmartDialog;

public class PromptDialog extends BaseSmartDialog<DialogPromptBinding> implements View.OnClickListener {

    private PromptListener listener;

    /**
     * Must be set before the user confirms, because onConfirm is called on this field.
     */
    public void setListener(PromptListener listener) {
        this.listener = listener;
    }

    public PromptDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvPromptCancel.setOnClickListener(this);
        mDataBinding.tvPromptYes.setOnClickListener(this);
        // Clears the field each time initView runs, so no earlier prompt appears as a starting
        // value.
        mDataBinding.etPromptContent.setText("");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_prompt_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_prompt_yes) {
            String content = mDataBinding.etPromptContent.getText().toString();
            // Empty input shows a hint and keeps the dialog open, so onConfirm never receives an
            // empty string.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort(R.string.input_customised_content);
                return;
            }
            // The dialog is already dismissed when the listener runs.
            dismiss();
            listener.onConfirm(content);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_prompt;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
