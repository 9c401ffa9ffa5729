/*
 * Creates or edits one custom template entry with a name, an icon path, a background colour and
 * one label chosen from LabelStore's template list. Callers set the static customBean and
 * customLabel before starting this screen. A null customBean means a new entry; otherwise its
 * fields prefill the form and the delete button shows. The icon and colour come back from
 * SelectIconDialog and SelectColorDialog callbacks into mResultIconPath and mResultBgColor.
 * Completing or deleting ends the activity with RESULT_OK and the same five extras;
 * key_has_edit_habit is true for a save and false for a delete.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import data.local.store.LabelStore;

import flc.ast.BaseAc;
import flc.ast.adapter.CustomAdapter;
import flc.ast.bean.TemplateBean;
import flc.ast.databinding.ActivityCustomBinding;
import flc.ast.dialog.SelectColorDialog;
import flc.ast.dialog.SelectIconDialog;

import java.util.List;

import yyxm.rcxg.fgdkj.R;

public class CustomActivity extends BaseAc<ActivityCustomBinding> {


    public String mResultIconPath;
    public String mResultBgColor;
    /**
     * Static, so it outlives a single launch; the caller must set it, or clear it to null, before
     * every start.
     */
    public static TemplateBean.TemplateDataBean customBean;
    public static String customLabel;
    public CustomAdapter mLabelAdapter;
    /**
     * Index of the selected row in mLabelAdapter; initData and the item-click handler keep exactly
     * one row marked selected at this index.
     */
    public int tmpPos;

    @Override
    public int onCreate() {
        return R.layout.activity_custom;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        if (customBean == null) {
            //新增
            mResultIconPath = "";
            // Color.parseColor throws on a string it cannot parse, so every value stored here must
            // be a colour string in this form.
            mResultBgColor = "#C7F4C2";
            tmpPos = 0;
            mDataBinding.tvDelete.setVisibility(View.GONE);
        } else {
            // 编辑
            mDataBinding.tvDelete.setVisibility(View.VISIBLE);
            mResultIconPath = customBean.iconPath;
            Glide.with(mContext).load(mResultIconPath).into(mDataBinding.ivIcon);
            mResultBgColor = customBean.bgColor;
            // Only the edit path paints the swatch; for a new entry the default colour is stored,
            // but the swatch keeps its layout background until a colour is picked.
            mDataBinding.flSelectColor.setBackgroundColor(Color.parseColor(mResultBgColor));
            mDataBinding.etContent.setText(customBean.name);
        }
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.flSelectIcon.setOnClickListener(this);
        mDataBinding.flSelectColor.setOnClickListener(this);
        mDataBinding.tvComplete.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.rvCustom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mLabelAdapter = new CustomAdapter();
        mDataBinding.rvCustom.setAdapter(mLabelAdapter);
        mLabelAdapter.setOnItemClickListener(this);
    }

    private void showSelectColorDialog() {
        SelectColorDialog selectColorDialog = new SelectColorDialog(mContext);
        selectColorDialog.setListener(new SelectColorDialog.OnColorSelectedListener() {
            @Override
            public void onColorSelected(String color) {
                mResultBgColor = color;
                mDataBinding.flSelectColor.setBackgroundColor(Color.parseColor(mResultBgColor));
            }
        });
        selectColorDialog.setCurrentColor(mResultBgColor);
        selectColorDialog.show();
    }

    private void showSelectIconDialog() {
        SelectIconDialog selectIconDialog = new SelectIconDialog(mContext);
        selectIconDialog.setListener(new SelectIconDialog.OnIconSelectedListener() {
            @Override
            public void onIconSelected(String path) {
                mResultIconPath = path;
                Glide.with(mContext).load(mResultIconPath).into(mDataBinding.ivIcon);
            }
        });
        selectIconDialog.show();
    }

    @Override
    public void initData() {
        List<TemplateBean> gridBeanList = LabelStore.getTemplateList();
        // There is no break, so if several template names equal customLabel the last one wins.
        // With no match, tmpPos keeps its field value, which is 0 in both modes because edit mode
        // never assigns it.
        for (int i = 0; i < gridBeanList.size(); i++) {
            if (gridBeanList.get(i).getName().equals(customLabel)) {
                tmpPos = i;
            }
        }
        // Needs a non-empty template list, because get(tmpPos) on an empty list throws
        // IndexOutOfBoundsException.
        gridBeanList.get(tmpPos).setSelected(true);
        mLabelAdapter.setList(gridBeanList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCustomBack:
                finish();
                break;
            case R.id.flCustomSelectIcon:
                showSelectIconDialog();
                break;
            case R.id.flCustomSelectColor:
                showSelectColorDialog();
                break;
            // Delete skips the empty-name and empty-icon checks that saving applies. Its result
            // differs from a save's only in key_has_edit_habit being false.
            case R.id.tvCustomDelete:
                Intent intent = new Intent();
                intent.putExtra("key_select_template_name", mDataBinding.etContent.getText().toString());
                intent.putExtra("key_select_template_icon", mResultIconPath);
                intent.putExtra("key_select_template_bg", mResultBgColor);
                intent.putExtra("key_add_label_content", mLabelAdapter.getItem(tmpPos).getName());
                intent.putExtra("key_has_edit_habit", false);
                setResult(RESULT_OK, intent);
                finish();
                break;
            // Other ids, including the complete button, go to the base class; the complete action
            // itself is handled in onClickCallback.
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvCustomComplete) {
            String content = mDataBinding.etContent.getText().toString();
            // Name and icon are required, and an empty value shows a tip and keeps the screen
            // open; the colour is not checked.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort(R.string.et_content_tips);
                return;
            }
            if (TextUtils.isEmpty(mResultIconPath)) {
                ToastUtils.showShort(R.string.et_icon_tips);
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("key_select_template_name", content);
            intent.putExtra("key_select_template_icon", mResultIconPath);
            intent.putExtra("key_select_template_bg", mResultBgColor);
            // Reports the name of the row currently selected at tmpPos rather than customLabel, so
            // a tap in the label strip changes which label is returned.
            intent.putExtra("key_add_label_content", mLabelAdapter.getItem(tmpPos).getName());
            intent.putExtra("key_has_edit_habit", true);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        TemplateBean selectedBean = (TemplateBean) mLabelAdapter.getItem(position);
        //之前的变成false
        mLabelAdapter.getItem(tmpPos).setSelected(false);
        //现在的变成true
        selectedBean.setSelected(true);
        tmpPos = position;
        // A full refresh repaints both the old row and the new row.
        mLabelAdapter.notifyDataSetChanged();
    }

}
