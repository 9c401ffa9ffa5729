/*
 * Runs LockActivity's focus timer against a static MyRecordBean that is set before launch. The
 * main looper is advanced one second at a time. The tests check the on-screen countdown, the rest
 * phase, the landscape view, the quit panel, and the JSON array saved under COUNT_RECORD, where
 * each entry's time is in milliseconds.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.ActivityLockBinding;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class LockActivityTest {

    private ActivityController<LockActivity> start(String work, String rest) {
        LockActivity.myBean = new MyRecordBean("2024-05-01 10:00:00", "读书", work, rest, false, false, false);
        return Robolectric.buildActivity(LockActivity.class).setup();
    }

    private static void idle(int seconds) {
        // Runs anything already posted first. Then it steps one second at a time, so each
        // per-second tick fires in its own step instead of being merged into one jump.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static JSONArray saved(LockActivity activity) throws Exception {
        return new JSONArray(SPUtil.getString(activity, "COUNT_RECORD", "[]"));
    }

    @Test
    public void oneMinuteWorkEndsWithSavedEntry() throws Exception {
        ActivityController<LockActivity> controller = start("1", "0");
        LockActivity activity = controller.get();
        ActivityLockBinding binding = activity.mDataBinding;
        binding.tvStartTime.performClick();
        idle(1);
        // One minute of work reads 00:58 after a single idled second.
        assertEquals("00:58", binding.tvTime.getText().toString());
        binding.ivHeng.performClick();
        assertEquals(View.VISIBLE, binding.llLandscape.getVisibility());
        // The landscape clock mirrors the portrait one at the moment it is switched on.
        assertEquals("00:58", binding.tvTime2.getText().toString());
        idle(59);
        assertTrue(activity.isFinishing());
        // Destroying the activity before reading means anything stored during teardown is
        // included.
        controller.destroy();
        JSONArray list = saved(activity);
        assertEquals(1, list.length());
        // 60000 ms is the full one-minute work span, and the id is the bean's timestamp string.
        assertEquals(60000, list.getJSONObject(0).getLong("time"));
        assertEquals("2024-05-01 10:00:00", list.getJSONObject(0).getString("id"));
    }

    @Test
    public void restFollowsWorkWhenSet() {
        // Five minutes of work with one minute of rest.
        LockActivity activity = start("5", "1").get();
        ActivityLockBinding binding = activity.mDataBinding;
        binding.tvStartTime.performClick();
        idle(3);
        // A second press on start during work moves into the rest phase.
        binding.tvStartTime.performClick();
        assertEquals(View.VISIBLE, binding.llPerTask.getVisibility());
        assertEquals("休息中", binding.tvState.getText().toString());
        idle(30);
        // After 30 of the 60 rest seconds, 00:30 remains, while the work clock stays frozen at
        // 04:56.
        assertEquals("00:30", binding.tvRestTime.getText().toString());
        assertEquals("04:56", binding.tvTime.getText().toString());
        // 31 more seconds passes the end of the rest, and the lock screen returns in the focusing
        // state.
        idle(31);
        assertEquals(View.GONE, binding.prepareLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.lockLayout.getVisibility());
        assertEquals("专注中", binding.tvState.getText().toString());
    }

    @Test
    public void quitSavesOnlyWhenAsked() throws Exception {
        LockActivity activity = start("5", "0").get();
        ActivityLockBinding binding = activity.mDataBinding;
        binding.tvStartTime.performClick();
        idle(10);
        // The back press shows the quit panel instead of finishing at once.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.VISIBLE, binding.llQuit.getVisibility());
        binding.quitClose.performClick();
        assertTrue(activity.isFinishing());
        // Quitting through quitClose finishes without writing an entry.
        assertEquals(0, saved(activity).length());

        activity = start("5", "0").get();
        binding = activity.mDataBinding;
        binding.tvStartTime.performClick();
        idle(10);
        binding.ivBack.performClick();
        binding.recordQuit.performClick();
        // After ten idled seconds, the recorded time is 11000 ms.
        assertEquals(11000, saved(activity).getJSONObject(0).getLong("time"));
    }
}
