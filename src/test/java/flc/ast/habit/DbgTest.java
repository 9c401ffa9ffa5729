package flc.ast.habit;

import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import flc.ast.activity.AddActivity;
import yyxm.rcxg.fgdkj.R;

@RunWith(RobolectricTestRunner.class)
public class DbgTest {
    @Test
    public void dbg() {
        HabitKit.reset();
        AddActivity.addType = 11;
        AddActivity add = Robolectric.buildActivity(AddActivity.class).setup().get();
        add.mDataBinding.flSelectIcon.performClick();
        HabitKit.idle();
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rv = d.findViewById(R.id.rvSelectIcon);
        System.out.println("DBG count=" + rv.getAdapter().getItemCount() + " children=" + rv.getChildCount() + " h=" + rv.getHeight() + " lm=" + rv.getLayoutManager());
        android.view.View v = HabitKit.row(rv, 0);
        System.out.println("DBG after count=" + rv.getAdapter().getItemCount() + " children=" + rv.getChildCount() + " h=" + rv.getHeight() + " v=" + v + " shown=" + d.isShowing());
    }
}
