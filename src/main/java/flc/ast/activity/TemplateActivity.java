/*
 * Shows saved template categories as a horizontal title strip and the chosen category's templates
 * in a two-column grid, both read from LabelStore. The static templateType, set before launch,
 * picks the mode. In mode 7 a tapped template is sent back as the result and the screen closes. In
 * mode 8 a tap opens CustomActivity for editing (request 200), handing data over through its
 * static fields, and the add button opens it empty (request 100). onActivityResult then adds,
 * updates, moves or deletes the template in the title adapter's list, using mLabelTmpPos and
 * mTemplateTmpPos from the last taps, and writes the whole list back through LabelStore.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import data.local.store.LabelStore;

import flc.ast.BaseAc;
import flc.ast.adapter.TemplateAdapter;
import flc.ast.adapter.TemplateTitleAdapter;
import flc.ast.bean.TemplateBean;
import flc.ast.databinding.ActivityTemplateBinding;

import java.util.List;

import yyxm.rcxg.fgdkj.R;

public class TemplateActivity extends BaseAc<ActivityTemplateBinding> {

    public TemplateTitleAdapter mTitleAdapter;
    public TemplateAdapter mTemplateAdapter;
    /**
     * Static so the launching screen can set it before this activity starts; initView and
     * onItemClickCallback read it, and any other value keeps the layout's back image and add
     * button and makes template taps do nothing.
     */
    public static int templateType;//7:选择模板并返回    8:编辑模板
    /**
     * Index of the shown category. It is changed by tapping a title or adding a template, so it
     * stays 0 until then, matching the initial selection in initData.
     */
    public int mLabelTmpPos;
    /**
     * Grid index of the last tapped template, set in onItemClickCallback before CustomActivity
     * starts with request 200; the result handler uses it to find the entry to update or remove.
     */
    public int mTemplateTmpPos;

    @Override
    public int onCreate() {
        return R.layout.activity_template;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // Mode 7 only picks a template, so the add button is hidden; mode 8 shows it.
        if (templateType == 7) {
            mDataBinding.backImage.setImageResource(R.drawable.icon_qx);
            mDataBinding.addCustomText.setVisibility(View.GONE);
        } else if (templateType == 8) {
            mDataBinding.backImage.setImageResource(R.drawable.icon_fh);
            mDataBinding.addCustomText.setVisibility(View.VISIBLE);
        }
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.addCustomText.setOnClickListener(this);
        // Category titles scroll sideways; the templates below fill a two-column grid.
        mDataBinding.titleList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mTitleAdapter = new TemplateTitleAdapter();
        mDataBinding.titleList.setAdapter(mTitleAdapter);
        // Both adapters report taps to onItemClickCallback, which tells them apart by adapter
        // type.
        mTitleAdapter.setOnItemClickListener(this);
        mDataBinding.templateList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mTemplateAdapter = new TemplateAdapter();
        mDataBinding.templateList.setAdapter(mTemplateAdapter);
        mTemplateAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Needs at least one stored category: get(0) on an empty list throws
        // IndexOutOfBoundsException.
        List<TemplateBean> templateList = LabelStore.getTemplateList();
        // Set before setNewInstance so the first binding already highlights category 0.
        mTitleAdapter.selectedPosition = 0;
        mTitleAdapter.setNewInstance(templateList);
        List<TemplateBean.TemplateDataBean> dataBeanList = templateList.get(0).getDataBeanList();
        mTemplateAdapter.setNewInstance(dataBeanList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request 100 comes from the add button (nothing tapped); request 200 comes from
            // editing a tapped template.
            if (requestCode == 100) {
                String bgColor = data.getStringExtra("key_select_template_bg");
                String iconPath = data.getStringExtra("key_select_template_icon");
                String name = data.getStringExtra("key_select_template_name");
                // The category name chosen in CustomActivity; it decides which category receives
                // the new template.
                String customLabel = data.getStringExtra("key_add_label_content");
                List<TemplateBean> allList = mTitleAdapter.getData();
                // Example: categories "Study" and "Sport" with label "Sport" add to index 1, move
                // the title highlight to 1 and show that category's templates.
                for (int i = 0; i < allList.size(); i++) {
                    // Matching uses contains, so every category whose name contains the label gets
                    // a copy; the grid then shows the last matching category, whose list it shares.
                    if (allList.get(i).getName().contains(customLabel)) {
                        allList.get(i).getDataBeanList().add(new TemplateBean.TemplateDataBean(bgColor, name, iconPath));
                        mTitleAdapter.selectedPosition = i;
                        mTitleAdapter.notifyDataSetChanged();
                        mLabelTmpPos = i;
                        mTemplateAdapter.setNewInstance(allList.get(i).getDataBeanList());
                    }
                }
                // Saves every category, not only the changed one, so the stored list matches the
                // adapter's.
                LabelStore.saveTemplateList(allList);
            } else if (requestCode == 200) {
                String bgColor = data.getStringExtra("key_select_template_bg");
                String iconPath = data.getStringExtra("key_select_template_icon");
                String name = data.getStringExtra("key_select_template_name");
                String customLabel = data.getStringExtra("key_add_label_content");
                // false means the user deleted the template; that branch removes it and shows the
                // delete toast.
                boolean edited = data.getBooleanExtra("key_has_edit_habit", false);
                List<TemplateBean> allList = mTitleAdapter.getData();
                if (edited) {
                    //查看当前标签中是否匹配
                    if (customLabel.equals(mTitleAdapter.getItem(mLabelTmpPos).getName())) {
                        //更新模板
                        mTemplateAdapter.getItem(mTemplateTmpPos).bgColor = bgColor;
                        mTemplateAdapter.getItem(mTemplateTmpPos).iconPath = iconPath;
                        mTemplateAdapter.getItem(mTemplateTmpPos).name = name;
                        // Redraws only the edited cell; the stored list is changed by the loop
                        // below.
                        mTemplateAdapter.notifyItemChanged(mTemplateTmpPos);
                        //更新allList中内容
                        for (int i = 0; i < allList.size(); i++) {
                            if (allList.get(i).getName().equals(mTitleAdapter.getItem(mLabelTmpPos).getName())) {
                                // Walks to the index equal to mTemplateTmpPos; if that index is
                                // past the list's end, nothing is changed.
                                for (int j = 0; j < allList.get(i).getDataBeanList().size(); j++) {
                                    if (j == mTemplateTmpPos) {
                                        allList.get(i).getDataBeanList().get(j).bgColor = bgColor;
                                        allList.get(i).getDataBeanList().get(j).iconPath = iconPath;
                                        allList.get(i).getDataBeanList().get(j).name = name;
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                    } else {
                        //删除对应数据
                        for (int i = 0; i < allList.size(); i++) {
                            if (allList.get(i).getName().equals(mTitleAdapter.getItem(mLabelTmpPos).getName())) {
                                for (int j = 0; j < allList.get(i).getDataBeanList().size(); j++) {
                                    if (j == mTemplateTmpPos) {
                                        allList.get(i).getDataBeanList().remove(j);
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        // The moved template leaves the visible grid (it shares the list removed
                        // from above); it shows again only when a category holding it is selected.
                        mTemplateAdapter.notifyItemRemoved(mTemplateTmpPos);
                        //添加对应数据
                        for (int i = 0; i < allList.size(); i++) {
                            if (allList.get(i).getName().contains(customLabel)) {
                                allList.get(i).getDataBeanList().add(new TemplateBean.TemplateDataBean(bgColor, name, iconPath));
                            }
                        }
                    }
                } else {
                    // Delete path: the same first-match search as the edit branches, then the grid
                    // cell is removed.
                    for (int i = 0; i < allList.size(); i++) {
                        if (allList.get(i).getName().equals(mTitleAdapter.getItem(mLabelTmpPos).getName())) {
                            for (int j = 0; j < allList.get(i).getDataBeanList().size(); j++) {
                                if (j == mTemplateTmpPos) {
                                    allList.get(i).getDataBeanList().remove(j);
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    mTemplateAdapter.notifyItemRemoved(mTemplateTmpPos);
                    ToastUtils.showShort(R.string.delete_success);
                }
                // Saved once, after whichever branch ran.
                LabelStore.saveTemplateList(allList);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A title tap moves the highlight, records the category index for later results and shows
        // that category's templates.
        if (adapter instanceof TemplateTitleAdapter) {
            TemplateBean templateBean = mTitleAdapter.getItem(position);
            mTitleAdapter.selectedPosition = position;
            mTitleAdapter.notifyDataSetChanged();
            mLabelTmpPos = position;
            List<TemplateBean.TemplateDataBean> dataBeanList = templateBean.getDataBeanList();
            mTemplateAdapter.setNewInstance(dataBeanList);
        } else if (adapter instanceof TemplateAdapter) {
            TemplateBean.TemplateDataBean dataBean = mTemplateAdapter.getItem(position);
            // Recorded before either mode acts, so a later request 200 result refers to this cell.
            mTemplateTmpPos = position;
            if (templateType == 7) {
                // Uses the same extra keys that onActivityResult reads, so the caller gets the
                // template's color, icon and name.
                Intent intent = new Intent();
                intent.putExtra("key_select_template_bg", dataBean.bgColor);
                intent.putExtra("key_select_template_icon", dataBean.iconPath);
                intent.putExtra("key_select_template_name", dataBean.name);
                setResult(RESULT_OK, intent);
                finish();
            } else if (templateType == 8) {
                // Data goes through static fields set before the start; the category name lets
                // CustomActivity begin from the current category.
                CustomActivity.customBean = dataBean;
                CustomActivity.customLabel = mTitleAdapter.getItem(mLabelTmpPos).getName();
                Intent intent = new Intent(mContext, CustomActivity.class);
                startActivityForResult(intent, 200);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Only this id closes the screen; every other click goes to the base class.
        if (viewId == R.id.ivTemplateBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tvAddCustom) {
            // Clears what a previous edit left in the static fields, so CustomActivity opens
            // blank; request 100 sends its result to the add branch.
            CustomActivity.customBean = null;
            CustomActivity.customLabel = "";
            Intent intent = new Intent(mContext, CustomActivity.class);
            startActivityForResult(intent, 100);
        }
    }
}
