/*
 * Opens the record tab of HomeActivity and tests RecordFragment's lists and items. Lists are
 * stored under RECORD_LIST and items under RECORD_ITEM, both read back with Gson. Items are added
 * through each list row's add button and a minute wheel, edited or deleted by long press, and
 * start the timer when clicked. Lists are added, renamed and deleted through AddRecordListDialog,
 * and deleting a list also removes its items.
 */
package flc.ast.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.LockActivity;
import flc.ast.bean.MyRecordBean;
import flc.ast.bean.MyRecordListBean;
import flc.ast.dialog.AddRecordItemDialog;
import flc.ast.dialog.AddRecordListDialog;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class RecordFragmentTest {
    private HomeActivity activity;
    private RecordFragment record;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.llHomeTabs)).getChildAt(1).performClick();
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof RecordFragment) {
                record = (RecordFragment) page;
            }
        }
        idle(0);
    }

    private static void idle(long millis) {
        // idleFor with zero runs only the tasks already due, without moving the clock forward.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Dialog click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle(0);
        return ShadowDialog.getLatestDialog();
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private RecyclerView items(int list) {
        // Each row of rvRecord is one list with its own nested item RecyclerView.
        return record.mDataBinding.rvRecord.getChildAt(list).findViewById(R.id.rvRecordListItem);
    }

    private Dialog openAddItem(int list) {
        record.mDataBinding.rvRecord.getChildAt(list).findViewById(R.id.iv_add).performClick();
        idle(0);
        return ShadowDialog.getLatestDialog();
    }

    private void addItem(int list, String title) {
        Dialog dialog = openAddItem(list);
        type(dialog, R.id.etAddRecordItemContent, title);
        Dialog minutes = click(dialog, R.id.tvAddRecordItemPorN2);
        ((WheelView) minutes.findViewById(R.id.wvSelTime)).setCurrentItem(24);
        click(minutes, R.id.ivRight);
        click(dialog, R.id.tvAddRecordItemSave);
        // The dialog closing confirms the save passed validation.
        assertFalse(dialog.isShowing());
        idle(1000);
        // Item ids are the wall-clock second they were made in.
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private List<MyRecordBean> stored() {
        return GsonUtils.fromJson(SPUtil.getString(activity, "RECORD_ITEM", ""),
                new TypeToken<List<MyRecordBean>>() {}.getType());
    }

    private List<MyRecordListBean> lists() {
        return GsonUtils.fromJson(SPUtil.getString(activity, "RECORD_LIST", ""),
                new TypeToken<List<MyRecordListBean>>() {}.getType());
    }

    private static String rowText(RecyclerView items, int row) {
        return ((TextView) items.getChildAt(row).findViewById(R.id.tvSwitchText)).getText().toString();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void firstRunShowsFourListsAndAddedItemsStartTheTimer() {
        // A first run seeds four lists.
        assertEquals(4, lists().size());
        assertEquals(4, record.mDataBinding.rvRecord.getAdapter().getItemCount());
        addItem(0, "读书");
        addItem(0, "跑步");
        assertEquals(2, stored().size());
        // Item 1 is 跑步, the second one added; its content "25" is the minute wheel's value.
        assertEquals("25", stored().get(1).getContent());
        assertEquals(2, items(0).getAdapter().getItemCount());
        assertEquals("跑步", rowText(items(0), 1));
        // Items stay under the list they were added from, so list 1 is still empty.
        assertEquals(0, items(1).getAdapter().getItemCount());
        items(0).getChildAt(1).performClick();
        assertEquals(LockActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Clicking an item hands it to LockActivity through the static bean before the activity
        // starts.
        assertEquals("跑步", LockActivity.myBean.getTitle());
    }

    @Test
    public void itemsAreEditedAndDeleted() {
        addItem(2, "读书");
        addItem(2, "跑步");
        // A long press opens the edit dialog for that item.
        items(2).getChildAt(0).performLongClick();
        idle(0);
        Dialog edit = ShadowDialog.getLatestDialog();
        type(edit, R.id.et_edit_title, "读报");
        click(edit, R.id.iv_edit_change);
        // Gives the stored change and the list refresh time to run before checking them.
        idle(500);
        assertEquals("读报", stored().get(0).getTitle());
        assertEquals("读报", rowText(items(2), 0));

        items(2).getChildAt(1).performLongClick();
        idle(0);
        click(ShadowDialog.getLatestDialog(), R.id.tv_delete);
        idle(500);
        assertEquals(1, stored().size());
        assertEquals(1, items(2).getAdapter().getItemCount());
    }

    @Test
    public void listIsAddedEditedAndDeletedWithItsItems() {
        // A null bean opens the dialog for a new list.
        AddRecordListDialog dialog = new AddRecordListDialog(activity, null);
        dialog.show();
        type(dialog, R.id.record_list_edit, "工作");
        click(dialog, R.id.color2);
        click(dialog, R.id.record_list_save);
        // Index 4 follows the four seeded lists. Choosing color2 stores #FFFCCD as the
        // description.
        MyRecordListBean added = lists().get(4);
        assertEquals("工作", added.getTitle());
        assertEquals("#FFFCCD", added.getDescription());

        // Passing the saved bean edits it in place, so the list stays at index 4.
        dialog = new AddRecordListDialog(activity, added);
        dialog.show();
        type(dialog, R.id.record_list_edit, "学习");
        click(dialog, R.id.record_list_save);
        added = lists().get(4);
        assertEquals("学习", added.getTitle());

        // One item goes into seeded list 0 and one into the new list, so deleting the new list can
        // be shown to remove only its own item.
        addItem(0, "读书");
        AddRecordItemDialog item = new AddRecordItemDialog(activity, added);
        // An empty listener is set before showing this dialog, which is opened directly rather
        // than from a list row.
        item.setListener(() -> { });
        item.show();
        type(item, R.id.etAddRecordItemContent, "开会");
        click(item, R.id.tvAddRecordItemSave);
        assertEquals(2, stored().size());

        dialog = new AddRecordListDialog(activity, lists().get(4));
        dialog.show();
        click(dialog, R.id.record_list_delete);
        assertEquals(4, lists().size());
        // Deleting the list removes its 开会 item too, leaving only 读书.
        assertEquals(1, stored().size());
        assertEquals("读书", stored().get(0).getTitle());
    }

    @Test
    public void emptyTitleIsRefused() {
        Dialog item = openAddItem(0);
        click(item, R.id.tvAddRecordItemSave);
        assertEquals(activity.getString(R.string.input_content_empty), toast());
        assertTrue(item.isShowing());
        assertEquals("", SPUtil.getString(activity, "RECORD_ITEM", ""));

        AddRecordListDialog list = new AddRecordListDialog(activity, null);
        list.show();
        // Resets the toast so the check below reads the list dialog's toast, which has the same
        // text as the item dialog's.
        ShadowToast.reset();
        click(list, R.id.record_list_save);
        assertEquals(activity.getString(R.string.input_content_empty), toast());
        assertTrue(list.isShowing());
        // The refused list is not added, so the count stays at the four seeded lists.
        assertEquals(4, lists().size());
    }
}
