/*
 * Drives the habit tab of HomeActivity through the HabitKit helpers. Before each test those
 * helpers clear preferences and the database instance. Habits are added in AddActivity, either
 * from TemplateActivity or by typing with an icon, then filtered by label, edited and deleted. The
 * on-screen list is checked against the habit DAO. Each started activity is built from the intent
 * its caller sent, and results are handed back as the system would.
 */
package flc.ast.habit;

import static flc.ast.habit.HabitKit.click;
import static flc.ast.habit.HabitKit.done;
import static flc.ast.habit.HabitKit.idle;
import static flc.ast.habit.HabitKit.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import data.local.db.AppDatabase;
import flc.ast.HomeActivity;
import flc.ast.activity.AddActivity;
import flc.ast.activity.TemplateActivity;
import flc.ast.bean.HabitBean;
import flc.ast.fragment.HabitFragment;
import yyxm.rcxg.fgdkj.R;

@RunWith(RobolectricTestRunner.class)
public class HabitTest {

    private HomeActivity home;
    private HabitFragment page;

    @Before
    public void start() {
        HabitKit.reset();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.llHomeTabs)).getChildAt(3).performClick();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HabitFragment) page = (HabitFragment) fragment;
        }
    }

    private static Dialog dialog() {
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Adds a habit through AddActivity: from the first template, or typed with the first icon. */
    private AddActivity add(String typed, int label, boolean week) {
        page.mDataBinding.ivHabitAdd.performClick();
        AddActivity add = open(home, AddActivity.class);
        // A null text takes the template path; otherwise the text is typed and the first icon is
        // chosen.
        if (typed == null) {
            add.mDataBinding.tvTemplate.performClick();
            TemplateActivity template = open(add, TemplateActivity.class);
            click(template.mDataBinding.templateList, 0);
            // Returns the template choice to AddActivity, which fills the habit from it.
            done(add, template);
        } else {
            add.mDataBinding.etContent.setText(typed);
            add.mDataBinding.flSelectIcon.performClick();
            Dialog icons = dialog();
            click((RecyclerView) icons.findViewById(R.id.rvSelectIcon), 0);
            icons.findViewById(R.id.tvSelectIconConfirm).performClick();
        }
        click(add.mDataBinding.rvLabel, label);
        (week ? add.mDataBinding.tvWeekFix : add.mDataBinding.tvMonthFix).performClick();
        dialog().findViewById(R.id.tvSelectDayConfirm).performClick();
        add.mDataBinding.tvComplete.performClick();
        idle();
        return add;
    }

    private int listed() {
        // Counts zero when the list is hidden, so the empty state reads as no habits.
        return page.mDataBinding.rvHabitList.getVisibility() == View.VISIBLE ? page.mHabitAdapter.getData().size() : 0;
    }

    @Test
    public void habitTabAddsFiltersAndDeletes() {
        // Completing the add finishes AddActivity.
        assertTrue(add(null, 0, true).isFinishing());
        add("跑步", 1, false);
        assertEquals(2, listed());
        HabitBean fromTemplate = page.mHabitAdapter.getItem(0);
        // The first template gives 背单词 with an asset icon and the label 学习.
        assertEquals("背单词", fromTemplate.getContent());
        assertEquals("file:///android_asset/tubiao/xuexi/1.png", fromTemplate.getIconPath());
        assertEquals("学习", fromTemplate.getLabelName());

        // Picking title row 2 narrows the list to the habit added with label row 1.
        click(page.mDataBinding.rvHabitTitle, 2);
        assertEquals(1, listed());
        assertEquals("跑步", page.mHabitAdapter.getItem(0).getContent());

        click(page.mDataBinding.rvHabitList, 0, R.id.ivHabitDelete);
        assertEquals(0, listed());
        assertEquals(View.VISIBLE, page.mDataBinding.llHabitNoData.getVisibility());
        // Only the shown 跑步 habit is deleted, and the template habit stays in the database.
        assertEquals(1, AppDatabase.getInstance().habitDao().getAllHabits().size());
    }

    @Test
    public void editChangesTheHabitWithoutAddingOne() {
        add("跑步", 0, true);
        click(page.mDataBinding.rvHabitList, 0, R.id.ivHabitEdit);
        AddActivity edit = open(home, AddActivity.class);
        assertEquals("跑步", edit.mDataBinding.etContent.getText().toString());
        edit.mDataBinding.etContent.setText("游泳");
        edit.mDataBinding.tvComplete.performClick();
        idle();
        // Still one habit in the DAO, so completing an edit updates it rather than inserting a new
        // one.
        assertEquals(1, AppDatabase.getInstance().habitDao().getAllHabits().size());
        assertEquals("游泳", AppDatabase.getInstance().habitDao().getAllHabits().get(0).getContent());
        assertEquals("游泳", page.mHabitAdapter.getItem(0).getContent());
    }

    @Test
    public void monthDayIsTheOneScrolledTo() {
        page.mDataBinding.ivHabitAdd.performClick();
        AddActivity add = open(home, AddActivity.class);
        add.mDataBinding.tvMonthFix.performClick();
        Dialog days = dialog();
        RecyclerView picker = days.findViewById(R.id.rvSelectDay);
        // Scrolls by two rows' height. The two-second idle lets the smooth scroll settle before
        // the centred day is read.
        picker.smoothScrollBy(0, 2 * picker.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The day under the picker's centre is the one the dialog is expected to confirm.
        int centred = Integer.parseInt(((TextView) picker.findChildViewUnder(picker.getWidth() / 2f, picker.getHeight() / 2f)).getText().toString());
        assertTrue(centred > 1);
        days.findViewById(R.id.tvSelectDayConfirm).performClick();
        // The saved time name, after its first three characters, ends in the two-digit day, e.g. 3
        // gives 03日.
        assertEquals(String.format("%02d日", centred), add.mTimeAdapter.getItem(0).getTimeName().substring(3));
    }
}
