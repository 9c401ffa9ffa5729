/*
 * Lets the user type one label name and returns it to whoever started this screen. Callers set the
 * static addLabelType and addLabelName before launching. initView picks the title, wires the back
 * and confirm clicks and adds a live length counter. initData puts the preset name in the field.
 * Confirm returns non-empty text under "key_add_label_content" with RESULT_OK.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAddLabelBinding;

import yyxm.rcxg.fgdkj.R;

public class AddLabelActivity extends BaseAc<ActivityAddLabelBinding> {

    /**
     * Only 10 is tested, so any other value, 9 included, gets the add title. Both fields are
     * static, so they keep their last values across launches until a caller overwrites them.
     */
    public static int addLabelType;//9:新增    10:重命名
    public static String addLabelName;

    @Override
    public int onCreate() {
        return R.layout.activity_add_label;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.tvAddLabelTitle.setText(addLabelType == 10 ? R.string.edit_label_name : R.string.add_label_name);
        mDataBinding.ivAddLabelBack.setOnClickListener(this);
        mDataBinding.tvAddLabelConfirm.setOnClickListener(this);
        mDataBinding.etAddLabelContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This only updates the counter text, e.g. "abc" shows "3/6". Nothing here stops
                // input past six characters.
                mDataBinding.tvAddLabelNumber.setText(s.length() + "/6");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initData() {
        mDataBinding.etAddLabelContent.setText(addLabelName);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivAddLabelBack) {
            finish();
        } else if (id == R.id.tvAddLabelConfirm) {
            String content = mDataBinding.etAddLabelContent.getText().toString();
            // Only null or zero-length text is refused, and the screen stays open after the toast.
            // Text made only of spaces passes and is returned unchanged.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort(R.string.et_label_tips);
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("key_add_label_content", content);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
