/*
 * Seeds COUNT_RECORD with focus sessions and HOME_RECORD with the titles they refer to. It then
 * attaches CountFragment and checks its period totals, its all-time totals and the ranked top four
 * for the current period, before switching the period to the year.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.bean.MyCountBean;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.FragmentCountBinding;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class CountFragmentTest {

    @Test
    public void countsChosenPeriodAndRanksTopFour() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The timestamp is cut to the hour, in the same "yyyy-MM-dd-HH" form the beans use, so
        // five entries fall in the current period.
        String now = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd-HH"));
        // The five entries dated now sum to 600000+1800000+300000+60000+1200000 = 3960000 ms = 66
        // minutes. Entry c, in 2000, adds 6000000 ms = 100 minutes, for 166 minutes across all
        // six.
        List<MyCountBean> counts = Arrays.asList(new MyCountBean("a", now, 600000),
                new MyCountBean("b", now, 1800000), new MyCountBean("c", "2000-01-01-10", 6000000),
                new MyCountBean("d", now, 300000), new MyCountBean("e", now, 60000),
                new MyCountBean("f", now, 1200000));
        SPUtil.putString(activity, "COUNT_RECORD", GsonUtils.toJson(counts));
        List<MyRecordBean> records = new ArrayList<>();
        for (String id : new String[]{"a", "b", "c", "d", "e", "f"}) {
            // Each count's id is matched to a record here, which supplies the name 任务 plus the id
            // shown in the ranking.
            records.add(new MyRecordBean(id, "任务" + id, "1", "0", false, false, false));
        }
        SPUtil.putString(activity, "HOME_RECORD", GsonUtils.toJson(records));

        CountFragment fragment = new CountFragment();
        // commitNow makes the view and binding exist before they are read just below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentCountBinding b = fragment.mDataBinding;
        assertEquals("5", b.tvCountToday.getText().toString());
        assertEquals("66", b.tvTimeToday.getText().toString());
        assertEquals("6", b.tvTotalCount.getText().toString());
        assertEquals("166", b.tvTotalTime.getText().toString());
        // Only entries in the current period are ranked. That gives b 30, f 20, a 10, d 5; e, at
        // one minute, is fifth and dropped, and c is outside the period.
        assertEquals("任务b 30分钟 任务f 20分钟 任务a 10分钟 任务d 5分钟",
                b.tvName1.getText() + " " + b.tvTime1.getText() + " " + b.tvName2.getText() + " " + b.tvTime2.getText()
                        + " " + b.tvName3.getText() + " " + b.tvTime3.getText() + " " + b.tvName4.getText() + " "
                        + b.tvTime4.getText());
        assertEquals(View.VISIBLE, b.layoutData.getVisibility());

        b.tvYear.performClick();
        assertEquals("本年专注次数", b.tvCountLabel.getText().toString());
        // The year view still counts 5, because every entry dated now is in this year and c is
        // not.
        assertEquals("5", b.tvCountToday.getText().toString());
    }
}
