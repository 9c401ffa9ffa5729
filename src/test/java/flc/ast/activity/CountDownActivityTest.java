/*
 * Drives CountDownActivity under Robolectric and checks that countdowns are added, edited and
 * deleted, and that an empty title or content is refused. Persisted state is read back as JSON
 * from the COUNT_DOWN preference. Each helper clicks a view in a dialog or a list row, drains the
 * main looper so posted work runs, and returns the newest dialog. Steps can therefore chain from
 * one dialog to the one it opens. Every save is followed by a one-second idle, so main-looper work
 * posted up to a second ahead has run before the next check.
 */
package flc.ast.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.contrarywind.view.WheelView;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import flc.ast.R;
import flc.ast.bean.MyCountDownBean;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class CountDownActivityTest {
    private CountDownActivity activity;

    /**
     * Also called in the middle of a test, so the activity is rebuilt and reads preferences that
     * the test has just changed.
     */
    @Before
    public void start() {
        activity = Robolectric.buildActivity(CountDownActivity.class).setup().get();
    }

    /**
     * Returns whatever dialog is newest after the click. If the click opened nothing, this is
     * still the dialog that was clicked.
     */
    private static Dialog click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private Dialog clickRow(RecyclerView list, int position) {
        // Idling first lets the RecyclerView lay out its rows. findViewHolderForAdapterPosition
        // only finds rows that are laid out, and the chained performClick would fail on a missing
        // one.
        shadowOf(getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Only fills the two fields. The caller chooses which button to press, so the same helper
     * serves both the valid case and the refused case.
     */
    private Dialog openAdd(String title, String content) {
        activity.mDataBinding.ivCountDownAdd.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etAddCountDownTitle)).setText(title);
        ((EditText) dialog.findViewById(R.id.etAddCountDownContent)).setText(content);
        return dialog;
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private List<MyCountDownBean> stored() {
        // Gson needs the TypeToken's generic type to build a List of MyCountDownBean rather than a
        // list of untyped maps.
        return GsonUtils.fromJson(SPUtil.getString(activity, "COUNT_DOWN", ""), new TypeToken<List<MyCountDownBean>>() {
        }.getType());
    }

    private void saveAndReload(Dialog dialog, int id) {
        click(dialog, id);
        // The dialog closing is what shows that validation passed and the save went through.
        assertFalse(dialog.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void countdownsAreAddedEditedAndDeleted() throws InterruptedException {
        saveAndReload(openAdd("考试", "期末考试"), R.id.tvAddCountDownSave);
        // Countdown ids are the wall-clock second they were made in.
        Thread.sleep(1000);
        saveAndReload(openAdd("生日", "妈妈生日"), R.id.tvAddCountDownSave);
        // The first countdown shows a gallery picture until a built-in background replaces it.
        List<MyCountDownBean> beans = stored();
        beans.get(0).setImgPath("/sdcard/DCIM/bg.jpg");
        SPUtil.putString(activity, "COUNT_DOWN", GsonUtils.toJson(beans));
        start();
        RecyclerView list = activity.mDataBinding.rvCountDown;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.mDataBinding.tvNoData.getVisibility());
        // Lets the rebuilt list lay out its rows before a view holder is looked up.
        shadowOf(getMainLooper()).idle();
        TextView title = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvCountDownTitle);
        // Position 1 holds the second countdown added, so the list keeps the order of insertion.
        assertEquals("生日", title.getText().toString());

        Dialog edit = clickRow(list, 0);
        ((EditText) edit.findViewById(R.id.etEditCountDownTitle)).setText("考研");
        Dialog date = click(edit, R.id.tv_date);
        ((WheelView) date.findViewById(R.id.wheelYear)).setCurrentItem(2030 - 1980);
        click(date, R.id.tv_date_yes);
        Dialog bg = click(edit, R.id.iv_img);
        clickRow(bg.findViewById(R.id.rv_replace), 3);
        click(bg, R.id.tv_replace_yes);
        assertFalse(bg.isShowing());
        saveAndReload(edit, R.id.ivEditCountDownSave);
        MyCountDownBean edited = stored().get(0);
        assertEquals("考研", edited.getTitle());
        assertTrue(edited.getDate(), edited.getDate().startsWith("2030-"));
        assertEquals(R.drawable.ic_bg3, edited.getImgRes());
        assertEquals("", edited.getImgPath());

        // Deletes row 1 (生日), which leaves only the edited 考研 in both the preference and the
        // adapter.
        saveAndReload(clickRow(list, 1), R.id.tvEditCountDownDelete);
        assertEquals(1, stored().size());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("考研", stored().get(0).getTitle());
    }

    @Test
    public void emptyTitleOrContentIsRefused() {
        Dialog dialog = openAdd("", "期末考试");
        click(dialog, R.id.tvAddCountDownSave);
        // The title is checked before the content, so an empty title shows the title tip even
        // though the content is filled.
        assertEquals(activity.getString(R.string.count_down_title_tip), toast());
        ((EditText) dialog.findViewById(R.id.etAddCountDownTitle)).setText("考试");
        ((EditText) dialog.findViewById(R.id.etAddCountDownContent)).setText("");
        click(dialog, R.id.tvAddCountDownSave);
        assertEquals(activity.getString(R.string.count_down_content_tip), toast());
        assertTrue(dialog.isShowing());
        // Both refusals leave the preference unwritten, so it still returns the empty default.
        assertEquals("", SPUtil.getString(activity, "COUNT_DOWN", ""));
    }

    @Test
    public void paidBackgroundWaitsForPaymentAndGalleryOpensSelector() {
        saveAndReload(openAdd("考试", "期末考试"), R.id.tvAddCountDownSave);
        Dialog edit = clickRow(activity.mDataBinding.rvCountDown, 0);
        Dialog bg = click(edit, R.id.iv_img);
        RecyclerView backgrounds = bg.findViewById(R.id.rv_replace);
        // Row 5 is the paid background in this test. Confirming it leaves the dialog showing
        // instead of applying it.
        clickRow(backgrounds, 5);
        click(bg, R.id.tv_replace_yes);
        assertTrue(bg.isShowing());

        // The permission is granted first, so that clicking the gallery row (row 0) starts the
        // picture selector rather than asking for access.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        clickRow(backgrounds, 0);
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
