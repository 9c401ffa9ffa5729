/*
 * Settings dialog for the lock mode switch and the prompt text. initView loads MODE_SWITCH
 * (default false) and MODE_PROMPT (default R.string.prompt) into draft fields, and the switch
 * toggle and the PromptDialog callback change only those drafts. The confirm button writes both
 * back and hands the prompt to GlobalConfig, while cancel discards them. The two kind rows only
 * restyle this dialog, and the whitelist row opens WhiteListDialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.playphone.lib.GlobalConfig;

import flc.ast.R;
import flc.ast.databinding.DialogModeBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

/**
 * Edits two settings stored in SPUtil under MODE_SWITCH and MODE_PROMPT; the prompt also goes to
 * the lock overlay's GlobalConfig.
 */
public class ModeDialog extends BaseSmartDialog<DialogModeBinding> implements View.OnClickListener {

    /**
     * Drafts edited in place; they reach storage only through the confirm branch in onClick.
     */
    private boolean isMode = false;
    private String prompt = "";

    public ModeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivModeCancel.setOnClickListener(this);
        mDataBinding.ivModeChange.setOnClickListener(this);
        mDataBinding.ivModeSwitch.setOnClickListener(this);
        mDataBinding.llKind1.setOnClickListener(this);
        mDataBinding.llKind2.setOnClickListener(this);
        mDataBinding.tvModePrompt.setOnClickListener(this);
        mDataBinding.llWhitelist.setOnClickListener(this);

        isMode = SPUtil.getBoolean(getContext(), "MODE_SWITCH", false);
        mDataBinding.ivModeSwitch.setImageResource(isMode ? R.drawable.ic_mode_y : R.drawable.ic_mode_n);

        prompt = SPUtil.getString(getContext(), "MODE_PROMPT", getContext().getString(R.string.prompt));
        mDataBinding.tvModePrompt.setText(prompt);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_mode_cancel) {
            dismiss();
        } else if (v.getId() == R.id.iv_mode_change) {
            // Dismissing first does not lose anything: the drafts live in fields, so the writes
            // below still see them.
            dismiss();
            SPUtil.putBoolean(getContext(), "MODE_SWITCH", isMode);
            SPUtil.putString(getContext(), "MODE_PROMPT", prompt);
            GlobalConfig.getInstance().setPersonalText(prompt);
        } else if (v.getId() == R.id.iv_mode_switch) {
            isMode = !isMode;
            mDataBinding.ivModeSwitch.setImageResource(isMode ? R.drawable.ic_mode_y : R.drawable.ic_mode_n);
        } else if (v.getId() == R.id.ll_kind1) {
            openKind1();
        } else if (v.getId() == R.id.ll_kind2) {
            openKind2();
        } else if (v.getId() == R.id.tv_mode_prompt) {
            PromptDialog promptDialog = new PromptDialog(getContext());
            // PromptDialog only confirms non-empty text, so this path never sets an empty prompt.
            promptDialog.setListener(new PromptListener() {
                @Override
                public void onConfirm(String content) {
                    prompt = content;
                    mDataBinding.tvModePrompt.setText(prompt);
                }
            });
            promptDialog.show();
        } else if (v.getId() == R.id.ll_whitelist) {
            WhiteListDialog whiteListDialog = new WhiteListDialog(getContext());
            whiteListDialog.show();
        }
    }

    /**
     * Highlights kind 2 and shows the whitelist row in place of the kind 1 tip. This dialog does
     * not store which kind is chosen.
     */
    private void openKind2() {
        mDataBinding.llKind1.setBackground(null);
        mDataBinding.llKind2.setBackgroundResource(R.drawable.shape_kind_bg);
        mDataBinding.tvKind1Title.setTextColor(Color.parseColor("#484848"));
        mDataBinding.tvKind1Desc.setTextColor(Color.parseColor("#484848"));
        mDataBinding.tvKind2Title.setTextColor(Color.parseColor("#5F9506"));
        mDataBinding.tvKind2Desc.setTextColor(Color.parseColor("#5F9506"));

        mDataBinding.llKind1Tip.setVisibility(View.GONE);
        mDataBinding.llWhitelist.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of openKind2: highlights kind 1, shows its tip and hides the whitelist row.
     */
    private void openKind1() {
        mDataBinding.llKind1.setBackgroundResource(R.drawable.shape_kind_bg);
        mDataBinding.llKind2.setBackground(null);
        mDataBinding.tvKind1Title.setTextColor(Color.parseColor("#5F9506"));
        mDataBinding.tvKind1Desc.setTextColor(Color.parseColor("#5F9506"));
        mDataBinding.tvKind2Title.setTextColor(Color.parseColor("#484848"));
        mDataBinding.tvKind2Desc.setTextColor(Color.parseColor("#484848"));

        mDataBinding.llKind1Tip.setVisibility(View.VISIBLE);
        mDataBinding.llWhitelist.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_mode;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
