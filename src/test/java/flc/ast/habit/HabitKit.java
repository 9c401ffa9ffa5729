package flc.ast.habit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

import org.robolectric.Robolectric;

import data.local.db.AppDatabase;

/** Shared steps of the habit tests: a fresh store per test, clicks on list rows, started activities. */
final class HabitKit {

    static void reset() {
        SPUtils.getInstance().clear();
        AppDatabase.instance = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView rv, int position) {
        idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getLayoutManager().findViewByPosition(position);
    }

    static void click(RecyclerView rv, int position) {
        row(rv, position).performClick();
        idle();
    }

    static void click(RecyclerView rv, int position, int childId) {
        row(rv, position).findViewById(childId).performClick();
        idle();
    }

    /** Starts the activity that the given one asked for, as the system would. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the result of an activity opened with startActivityForResult back to its caller. */
    static void done(Activity from, Activity started) {
        shadowOf(from).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        idle();
    }
}
