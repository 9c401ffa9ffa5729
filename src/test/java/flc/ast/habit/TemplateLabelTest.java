/*
 * Robolectric tests of habit templates and labels. templates() launches TemplateActivity and taps
 * a category tab; one test adds a custom template through CustomActivity, moves another to a
 * different category by tapping a category in rvCustom, and deletes a third. After each change it
 * rebuilds the activity to check the change was stored. The label test keeps the habit tab's
 * HabitFragment open while labels are added, renamed and deleted in LabelManagerActivity, and
 * checks that the tab's chips follow each change and that the last label is not removed.
 */
package flc.ast.habit;

import static flc.ast.habit.HabitKit.click;
import static flc.ast.habit.HabitKit.done;
import static flc.ast.habit.HabitKit.idle;
import static flc.ast.habit.HabitKit.open;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import data.local.store.LabelStore;
import flc.ast.HomeActivity;
import flc.ast.activity.AddLabelActivity;
import flc.ast.activity.CustomActivity;
import flc.ast.activity.LabelManagerActivity;
import flc.ast.activity.TemplateActivity;
import flc.ast.bean.LabelBean;
import flc.ast.bean.TemplateBean;
import flc.ast.fragment.HabitFragment;
import yyxm.rcxg.fgdkj.R;

@RunWith(RobolectricTestRunner.class)
public class TemplateLabelTest {

    @Before
    public void reset() {
        HabitKit.reset();
    }

    /**
     * Template names in list order, compared by their List.toString form such as "[跑步, 跳绳, 拉伸]".
     */
    private static List<String> names(TemplateActivity activity) {
        List<String> names = new ArrayList<>();
        for (TemplateBean.TemplateDataBean bean : activity.mTemplateAdapter.getData()) names.add(bean.name);
        return names;
    }

    private static TemplateActivity templates(int category) {
        // The field is static, so it is set before the activity is built and stays set for every
        // later call.
        TemplateActivity.templateType = 8;
        TemplateActivity activity = Robolectric.buildActivity(TemplateActivity.class).setup().get();
        click(activity.mDataBinding.titleList, category);
        return activity;
    }

    @Test
    public void customTemplateIsAddedMovedAndDeleted() {
        TemplateActivity activity = templates(1);
        activity.mDataBinding.addCustomText.performClick();
        CustomActivity custom = open(activity, CustomActivity.class);
        custom.mDataBinding.etContent.setText("拉伸");
        custom.mDataBinding.flSelectIcon.performClick();
        idle();
        Dialog icons = ShadowDialog.getLatestDialog();
        // Picks the icon at position 1 in the icon dialog before confirming it.
        click((RecyclerView) icons.findViewById(R.id.rvSelectIcon), 1);
        icons.findViewById(R.id.tvSelectIconConfirm).performClick();
        // Position 1 in rvCustom is the same category as the tab opened, which is why the new
        // template then appears in that tab's list.
        click(custom.mDataBinding.rvCustom, 1);
        custom.mDataBinding.tvComplete.performClick();
        done(activity, custom);
        assertEquals("[跑步, 跳绳, 拉伸]", names(activity).toString());

        // A freshly built activity still lists 拉伸, so the addition was stored and not just held by
        // the first activity.
        activity = templates(1);
        assertEquals("[跑步, 跳绳, 拉伸]", names(activity).toString());
        click(activity.mDataBinding.templateList, 0);
        custom = open(activity, CustomActivity.class);
        assertEquals("跑步", custom.mDataBinding.etContent.getText().toString());
        // Choosing position 2 moves 跑步 out of category 1 and onto the end of category 2's list.
        click(custom.mDataBinding.rvCustom, 2);
        custom.mDataBinding.tvComplete.performClick();
        done(activity, custom);
        assertEquals("[跳绳, 拉伸]", names(activity).toString());
        activity = templates(2);
        assertEquals("[早起, 喝水, 跑步]", names(activity).toString());

        click(activity.mDataBinding.templateList, 0);
        custom = open(activity, CustomActivity.class);
        // Deleting the first template of category 2 removes 早起, and the rebuilt activity below
        // shows the same list.
        custom.mDataBinding.tvDelete.performClick();
        done(activity, custom);
        assertEquals("[喝水, 跑步]", names(activity).toString());
        assertEquals("[喝水, 跑步]", names(templates(2)).toString());
    }

    /**
     * Gives null if no HabitFragment is found after tapping tab 3.
     */
    private static HabitFragment habitTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.llHomeTabs)).getChildAt(3).performClick();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HabitFragment) return (HabitFragment) fragment;
        }
        return null;
    }

    /**
     * Chip names in tab order; the first chip is always 全部 in these tests.
     */
    private static String chips(HabitFragment page) {
        List<String> names = new ArrayList<>();
        for (LabelBean bean : page.mTitleAdapter.getData()) names.add(bean.getLabelString());
        return names.toString();
    }

    /**
     * Used both to add a label and to rename one, since the rename icon also opens
     * AddLabelActivity.
     */
    private static void addLabel(LabelManagerActivity manager, String name) {
        AddLabelActivity add = open(manager, AddLabelActivity.class);
        add.mDataBinding.etAddLabelContent.setText(name);
        add.mDataBinding.tvAddLabelConfirm.performClick();
        done(manager, add);
    }

    @Test
    public void labelsReachTheHabitTabAndTheLastOneStays() {
        HabitFragment page = habitTab();
        LabelManagerActivity manager = Robolectric.buildActivity(LabelManagerActivity.class).setup().get();
        manager.mDataBinding.tvAdd.performClick();
        addLabel(manager, "阅读");
        // The new label goes after the three existing labels.
        assertEquals("[全部, 学习, 运动, 生活, 阅读]", chips(page));

        manager.mDataBinding.tvEdit.performClick();
        // Row 0 of the manager list is 学习; 全部 has no row there, so renaming it changes chip 1 and
        // keeps its position.
        click(manager.mDataBinding.rvLabel, 0, R.id.ivLabelManagerRename);
        addLabel(manager, "英语");
        assertEquals("[全部, 英语, 运动, 生活, 阅读]", chips(page));
        // The first three deletes remove 英语, 运动 and 生活; the fourth finds only 阅读 left and keeps
        // it.
        for (int i = 0; i < 4; i++) click(manager.mDataBinding.rvLabel, 0, R.id.ivLabelManagerDelete);
        assertEquals("[全部, 阅读]", chips(page));
        // The stored label list agrees with the chips.
        assertEquals("阅读", LabelStore.getLabelList().get(0).getLabelString());
    }
}
