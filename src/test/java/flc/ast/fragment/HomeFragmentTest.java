/*
 * Exercises HomeFragment inside HomeActivity. It adds records and starts the timer from a row,
 * refuses an empty title, saves the mode and prompt only on confirm, and chooses white-listed
 * apps. The io scheduler is replaced with a trampoline before each test and reset after, so
 * background Rx work finishes inside each click. Persisted results are read from preference keys
 * and from the GlobalConfig and WhiteAppManager singletons.
 */
package flc.ast.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.playphone.lib.GlobalConfig;
import com.valtaza.playphone.lib.WhiteAppManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.LockActivity;
import flc.ast.adapter.WhiteListAdapter;
import flc.ast.dialog.WhiteListDialog;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private HomeFragment home;
    private Context context;

    @Before
    public void start() {
        // The trampoline runs io-scheduled work on the calling thread, so stores and reloads are
        // done when performClick returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // HomeActivity hosts several pages, so the home page is picked out by type.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeFragment) {
                home = (HomeFragment) page;
            }
        }
        context = activity;
    }

    @After
    public void reset() {
        // Restores the default schedulers so the override does not leak into other test classes.
        RxJavaPlugins.reset();
    }

    private static Dialog click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private Dialog openAdd() {
        home.mDataBinding.tvHomeAdd.performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void addedRecordsAreStoredAndListed() {
        for (String title : new String[]{"读书", "跑步"}) {
            Dialog dialog = openAdd();
            ((EditText) dialog.findViewById(R.id.etAddRecordContent)).setText(title);
            click(dialog, R.id.tvAddRecordSave);
            assertFalse(dialog.isShowing());
            // Gives the list reload after each save time to run before the next add.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        String json = SPUtil.getString(context, "HOME_RECORD", "");
        assertTrue(json, json.contains("读书") && json.contains("跑步"));
        RecyclerView list = home.mDataBinding.rvHome;
        assertEquals(2, list.getAdapter().getItemCount());
        TextView row = list.getChildAt(1).findViewById(R.id.tvSwitchText);
        assertEquals("跑步", row.getText().toString());
        // The click starts LockActivity. Building that activity from the captured intent shows
        // that the intent carries the chosen record's title.
        list.getChildAt(1).performClick();
        Intent timer = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals("跑步", Robolectric.buildActivity(LockActivity.class, timer).setup().get()
                .mDataBinding.tvTaskName.getText().toString());
    }

    @Test
    public void emptyTitleIsRefused() {
        Dialog dialog = openAdd();
        click(dialog, R.id.tvAddRecordSave);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(context.getString(R.string.input_content_empty), toast.getText().toString());
        // The dialog stays open and the preference stays unwritten, which shows the save was
        // refused.
        assertTrue(dialog.isShowing());
        assertEquals("", SPUtil.getString(context, "HOME_RECORD", ""));
    }

    @Test
    public void modeAndPromptAreSavedOnlyByConfirm() {
        // Captured before any change, so the cancel pass can show the lock text was left as it
        // was.
        String lockText = GlobalConfig.getInstance().getPersonalText();
        // Cancel runs first, so its checks see untouched defaults. The confirm pass then shows
        // that the switch, the prompt and the lock text are all written.
        for (int button : new int[]{R.id.iv_mode_cancel, R.id.iv_mode_change}) {
            home.mDataBinding.tvHomeMode.performClick();
            Dialog mode = ShadowDialog.getLatestDialog();
            click(mode, R.id.iv_mode_switch);
            Dialog prompt = click(mode, R.id.tv_mode_prompt);
            ((EditText) prompt.findViewById(R.id.et_prompt_content)).setText("别玩手机");
            click(prompt, R.id.tv_prompt_yes);
            // The typed prompt is already shown in the mode dialog before the mode is confirmed or
            // cancelled.
            assertEquals("别玩手机", ((TextView) mode.findViewById(R.id.tv_mode_prompt)).getText().toString());
            click(mode, button);
            boolean saved = button == R.id.iv_mode_change;
            assertEquals(saved, SPUtil.getBoolean(context, "MODE_SWITCH", false));
            assertEquals(saved ? "别玩手机" : "", SPUtil.getString(context, "MODE_PROMPT", ""));
            assertEquals(saved ? "别玩手机" : lockText, GlobalConfig.getInstance().getPersonalText());
        }
    }

    @Test
    public void chosenAppsAreSavedThroughWhiteAppManager() {
        String[] apps = {"com.example.notes", "com.example.music"};
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        for (String app : apps) {
            ComponentName main = new ComponentName(app, app + ".Main");
            // Registers each fake package as a launcher activity, so the white list dialog can
            // list it.
            shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
            shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, launcher);
        }
        // Each app is chosen in its own opening; the second keeps the first one chosen.
        for (String app : apps) {
            home.mDataBinding.tvHomeMode.performClick();
            Dialog mode = ShadowDialog.getLatestDialog();
            // The second kind is selected before opening the white list.
            click(mode, R.id.ll_kind2);
            Dialog whiteList = click(mode, R.id.ll_whitelist);
            WhiteListAdapter rows = WhiteListDialog.getListAdapter((WhiteListDialog) whiteList);
            int position = 0;
            // Rows are looked up by package name, because the list's order depends on every app
            // the package manager reports.
            while (!rows.getItem(position).getPackName().equals(app)) {
                position++;
            }
            ((RecyclerView) whiteList.findViewById(R.id.rvWhiteList)).getChildAt(position).performClick();
            // Confirming closes the dialog and hands the chosen packages to WhiteAppManager.
            click(whiteList, R.id.ivThird);
            assertFalse(whiteList.isShowing());
        }
        assertTrue(WhiteAppManager.getInstance().isWhiteApp(apps[0]));
        assertTrue(WhiteAppManager.getInstance().isWhiteApp(apps[1]));
    }
}
