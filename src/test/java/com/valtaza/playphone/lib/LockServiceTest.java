/*
 * Robolectric tests that drive the lock feature end to end: item creation on the record and home
 * pages, the overlay permission dialog, LockService start, the overlay's countdown and panels,
 * task expiry with its record and stats, and timed tasks picked up by the checker. setUp nulls the
 * static instances, so each test works with fresh singletons. tearDown stops the countdown, the
 * service and the monitor thread, then closes the database. Helpers advance the paused main
 * looper, click and idle, or open a dialog and return the newest one.
 */
package com.valtaza.playphone.lib;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.valtaza.playphone.lib.db.LockRecord;
import com.valtaza.playphone.lib.db.LockTask;
import com.valtaza.playphone.lib.db.LockTaskDbHelper;
import com.valtaza.playphone.lib.db.LockType;
import com.valtaza.playphone.lib.ui.BgmAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

import app.lock.LockDatabaseHolder;
import flc.ast.HomeActivity;
import flc.ast.fragment.RecordFragment;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.TimeUtil;

@RunWith(RobolectricTestRunner.class)
public class LockServiceTest {
    private Application app;
    private ServiceController<LockService> service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // With the static instances nulled, the next getInstance call builds a new object instead
        // of reusing one from an earlier test.
        LockDatabaseHolder.instance = null;
        LockManager.instance = null;
        LockStats.instance = null;
        AppMonitor.instance = null;
    }

    @After
    public void tearDown() {
        // The timer is null when no task ever started, so it is cancelled only when present.
        LockManager manager = LockManager.getInstance();
        if (manager.countdownTimer != null) {
            manager.countdownTimer.cancel();
        }
        if (service != null) {
            service.destroy();
        }
        if (AppMonitor.instance != null && AppMonitor.instance.workerThread != null) {
            AppMonitor.instance.workerThread.quit();
        }
        LockDatabaseHolder.getInstance().database.close();
    }

    private static void idle(long millis) {
        // The paused main looper runs only tasks that are due within the given time; idle(0) runs
        // what is due now.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void waitFor(long millis) throws InterruptedException {
        // A real sleep lets background threads and wall-clock timers move on before the main
        // looper is drained.
        Thread.sleep(millis);
        idle(0);
    }

    private void startService(Intent intent) {
        // Runs onCreate and then onStartCommand with start id 1 for the given intent, because
        // Robolectric only records started services and does not run them.
        service = Robolectric.buildService(LockService.class, intent).create().startCommand(0, 1);
        idle(0);
    }

    private View overlay() {
        // The lock overlay is added straight to the WindowManager, so it is found among the
        // shadow's views as the one that holds frame_top.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
        for (View view : views) {
            if (view.findViewById(R.id.frame_top) != null) {
                return view;
            }
        }
        return null;
    }

    private static View click(View root, int id) {
        root.findViewById(id).performClick();
        idle(0);
        return root;
    }

    private static Dialog open(View clicked) {
        clicked.performClick();
        idle(0);
        // Returns the most recently shown dialog, so the click must have opened one.
        return ShadowDialog.getLatestDialog();
    }

    private static LockTask task(String name, LockType type, long duration) {
        LockTask task = new LockTask();
        task.name = name;
        task.lockType = type;
        task.lockDuration = duration;
        return task;
    }

    /**
     * Strict mode from the record page: add an item with the minute wheel at index 0. Tap it
     * without overlay permission and expect the permission dialog. Tap again with permission, run
     * the service, then check the countdown, each panel, the flat-state sensor, and the launch of
     * an allowed app, which removes the overlay.
     */
    @Test
    public void strictModeItemLocksWithOverlayCountdownAndPanels() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(flc.ast.R.id.llHomeTabs)).getChildAt(1).performClick();
        idle(0);
        RecordFragment record = null;
        // The record page is taken from the activity's fragments after tab 1 is tapped.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof RecordFragment) {
                record = (RecordFragment) page;
            }
        }
        SPUtil.putBoolean(activity, "MODE_SWITCH", true);
        View list = record.mDataBinding.rvRecord.getChildAt(0);
        // The first row of the record list holds the add button that opens the item dialog.
        Dialog add = open(list.findViewById(flc.ast.R.id.iv_add));
        ((EditText) add.findViewById(flc.ast.R.id.etAddRecordItemContent)).setText("读书");
        add.findViewById(flc.ast.R.id.tvAddRecordItemMode).performClick();
        Dialog minutes = open(add.findViewById(flc.ast.R.id.tvAddRecordItemPorN2));
        ((WheelView) minutes.findViewById(flc.ast.R.id.wvSelTime)).setCurrentItem(0);
        minutes.findViewById(flc.ast.R.id.ivRight).performClick();
        add.findViewById(flc.ast.R.id.tvAddRecordItemSave).performClick();
        // One second covers the 500 ms delayed refresh that RecordFragmentListener posts after a
        // save.
        idle(1000);
        // The saved item is the first child of the nested list inside the first row.
        View item = ((RecyclerView) record.mDataBinding.rvRecord.getChildAt(0)
                .findViewById(flc.ast.R.id.rvRecordListItem)).getChildAt(0);

        // Without overlay permission, a tap shows the permission dialog instead of starting
        // anything.
        ShadowSettings.setCanDrawOverlays(false);
        item.performClick();
        idle(0);
        Dialog permission = ShadowDialog.getLatestDialog();
        permission.findViewById(flc.ast.R.id.tv_to_open).performClick();
        assertFalse(permission.isShowing());
        // Opening settings goes through the utility library's transparent helper activity, and no
        // service may have been asked for yet.
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().contains("UtilsTransActivity"));
        assertNull(shadowOf(app).getNextStartedService());

        ShadowSettings.setCanDrawOverlays(true);
        item.performClick();
        // The tap stores the task as a SINGLE lock before the recorded service intent is run by
        // hand.
        assertEquals(1, LockDatabaseHolder.getInstance().database.lockTaskDao().getByType(LockType.SINGLE).size());
        startService(shadowOf(app).getNextStartedService());
        View overlay = overlay();
        assertNotNull(overlay);
        TextView countdown = overlay.findViewById(R.id.tv_countdown);
        // Polls up to 50 times at 100 ms, about 5 seconds, for the first countdown tick.
        for (int i = 0; i < 50 && countdown.getText().length() == 0; i++) {
            waitFor(100);
        }
        // A reading from 00:00 to 00:59 shows that less than a minute of the lock is left.
        assertTrue(countdown.getText().toString().matches("00:[0-5]\\d"));
        ViewGroup frameTop = overlay.findViewById(R.id.frame_top);
        // click returns its root, so this opens the swipe-in panel and then taps its setting
        // entry; afterwards the top frame must be empty again.
        click(click(overlay, R.id.tv_swipe_in), R.id.tv_setting);
        assertEquals(0, frameTop.getChildCount());

        // After the third theme is picked, the bottom frame's tag must read 3 and the top frame
        // must stay empty.
        RecyclerView themes = click(overlay, R.id.tv_swipe_return).findViewById(R.id.rv_scene);
        themes.getChildAt(2).performClick();
        assertEquals(3, overlay.findViewById(R.id.frame_bottom).getTag());
        assertEquals(0, frameTop.getChildCount());

        RecyclerView music = click(overlay, R.id.tv_swipe_anim).findViewById(R.id.rv_bgm);
        music.getChildAt(1).performClick();
        assertEquals(1, ((BgmAdapter) music.getAdapter()).selectedPosition);

        // Choosing interact must close the panel and set FLAG_TURN_SCREEN_ON on the overlay's
        // window parameters; the bitwise and ignores any other flags.
        click(overlay, R.id.tv_swipe_do);
        click(frameTop, R.id.rb_interact);
        assertEquals(0, frameTop.getChildCount());
        assertTrue((((WindowManager.LayoutParams) overlay.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON) != 0);

        // A non-flat state is sent before and after the close button, and the top frame must stay
        // empty both times.
        LockSensorManager.dispatchFlatState(LockSensorManager.getInstance(), false);
        click(frameTop, R.id.btn_close);
        assertEquals(0, frameTop.getChildCount());
        LockSensorManager.dispatchFlatState(LockSensorManager.getInstance(), false);
        assertEquals(0, frameTop.getChildCount());

        // Registers a launcher activity and puts its package on the allow list, so the last row of
        // the allowed list starts it.
        ComponentName launcher = new ComponentName("com.example.allowed", "com.example.allowed.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, main);
        WhiteAppManager.getInstance().addApp("com.example.allowed");
        RecyclerView allowed = click(overlay, R.id.tv_swipe_stop).findViewById(R.id.rv_white);
        allowed.getChildAt(allowed.getAdapter().getItemCount() - 1).performClick();
        // Starting the allowed app must remove the overlay while AppMonitor's worker thread keeps
        // running.
        assertEquals(launcher, shadowOf(app).getNextStartedActivity().getComponent());
        assertNull(overlay());
        assertNotNull(AppMonitor.getInstance().workerThread);
    }

    /**
     * From the home page: turn the mode switch on, save a custom prompt, and change the mode. Then
     * add two to-dos, and set the mode option only for the first title. Row 1 must open
     * LockActivity and start no service; row 0 must start LockService with the first title as its
     * task and the prompt on the overlay.
     */
    @Test
    public void homeToDoWithModeLocksWithConfirmedPrompt() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowSettings.setCanDrawOverlays(true);
        Dialog mode = open(activity.findViewById(flc.ast.R.id.tvHomeMode));
        mode.findViewById(flc.ast.R.id.iv_mode_switch).performClick();
        Dialog prompt = open(mode.findViewById(flc.ast.R.id.tv_mode_prompt));
        ((EditText) prompt.findViewById(flc.ast.R.id.et_prompt_content)).setText("专心做事，少看手机");
        prompt.findViewById(flc.ast.R.id.tv_prompt_yes).performClick();
        mode.findViewById(flc.ast.R.id.iv_mode_change).performClick();
        for (String title : new String[]{"读书", "跑步"}) {
            Dialog add = open(activity.findViewById(flc.ast.R.id.tvHomeAdd));
            ((EditText) add.findViewById(flc.ast.R.id.etAddRecordContent)).setText(title);
            if (title.equals("读书")) {
                add.findViewById(flc.ast.R.id.tvAddRecordMode).performClick();
            }
            add.findViewById(flc.ast.R.id.tvAddRecordSave).performClick();
            // Half a second of main-looper time after each save lets the dialog's work finish
            // before the next dialog opens.
            idle(500);
        }
        RecyclerView rows = activity.findViewById(flc.ast.R.id.rvHome);
        rows.getChildAt(1).performClick();
        assertEquals(flc.ast.activity.LockActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());

        rows.getChildAt(0).performClick();
        startService(shadowOf(app).getNextStartedService());
        assertEquals("读书", LockManager.getInstance().task.name);
        TextView personal = overlay().findViewById(R.id.tv_personal_text);
        assertEquals("专心做事，少看手机", personal.getText().toString());
    }

    /**
     * A zero-length task is refused. A 3000 ms SINGLE task started through onStartCommand then
     * keeps a second task from replacing it. When it expires it leaves no overlay and no task, one
     * record of 3000 ms, and stats raised by one lock and 3000 ms.
     */
    @Test
    public void singleTaskEndsWithRecordAndStatsAndRefusesOthers() throws Exception {
        LockManager.getInstance().startTask(task("zero", LockType.SINGLE, 0));
        assertNull(LockManager.getInstance().task);
        // Baseline totals, read before the timed task runs.
        int count = LockStats.getInstance().totalLockCount;
        long duration = LockStats.getInstance().totalLockDuration;

        Intent intent = new Intent(app, LockService.class).putExtra("data", task("single", LockType.SINGLE, 3000));
        service = Robolectric.buildService(LockService.class).create();
        // onStartCommand is called directly so the intent, with the task in its data extra,
        // reaches the already created service.
        service.get().onStartCommand(intent, 0, 1);
        LockManager.getInstance().startTask(task("second", LockType.SINGLE, 5000));
        assertEquals("single", LockManager.getInstance().task.name);

        // Polls up to 100 times at 100 ms, about 10 seconds, for the 3-second task to clear.
        for (int i = 0; i < 100 && LockManager.getInstance().task != null; i++) {
            waitFor(100);
        }
        idle(0);
        assertNull(overlay());
        assertNull(LockManager.getInstance().task);
        List<LockRecord> records = LockDatabaseHolder.getInstance().database.lockRecordDao().getAll();
        assertEquals(1, records.size());
        assertEquals(3000, records.get(0).lockDuration);
        // With the cached stats dropped, the totals checked below are the ones loaded again.
        LockStats.instance = null;
        assertEquals(count + 1, LockStats.getInstance().totalLockCount);
        assertEquals(duration + 3000, LockStats.getInstance().totalLockDuration);
    }

    /**
     * Inserts an active TIMING task of 600000 ms, which is ten minutes. It starts lockTime
     * milliseconds after the start of the day, on the days set in weekFlag's low seven bits; 0x7F
     * sets all seven.
     */
    private static void timing(String name, long lockTime, int weekFlag) {
        LockTask task = task(name, LockType.TIMING, 600000);
        task.lockTime = lockTime;
        task.weekFlag = (byte) weekFlag;
        task.isActive = true;
        LockTaskDbHelper.insert(task);
    }

    /**
     * Two tasks must not start: one two hours ahead, and one a minute ago but not on today. A
     * third task, added after the service is running, starts a minute ago on every day, and the
     * checker must pick it up.
     */
    @Test
    public void checkerStartsTimingTaskOnlyInsideItsWindow() throws Exception {
        long now = System.currentTimeMillis();
        long timeOfDay = now - TimeUtil.getStartOfOneDay(now);
        // The modulo wraps past midnight: at 23:00, 82800000 plus 7200000 is 90000000, which gives
        // 3600000, that is 01:00.
        timing("later", (timeOfDay + 7200000) % 86400000, 0x7F);
        // Clears only today's bit, bit dayOfWeek minus 1, so a day numbered 1 clears bit 0.
        timing("otherDay", timeOfDay - 60000, 0x7F & ~(1 << (LockTaskChecker.dayOfWeek(now) - 1)));
        startService(new Intent(app, LockService.class));
        waitFor(500);
        assertNull(LockManager.getInstance().task);

        timing("now", timeOfDay - 60000, 0x7F);
        // Two seconds of looper time let the checker's scheduled work run again after the insert.
        idle(2000);
        // Polls up to 30 times at 100 ms for the newly inserted task.
        for (int i = 0; i < 30 && LockManager.getInstance().task == null; i++) {
            waitFor(100);
        }
        assertEquals("now", LockManager.getInstance().task.name);
    }
}
