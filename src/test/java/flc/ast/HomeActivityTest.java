/*
 * Robolectric check of the main screen: after setup the tab bar has five children and the home
 * page is visible, and tapping the third tab makes the counting page the visible one.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.fragment.CountFragment;
import flc.ast.fragment.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startShowsTabBarAndSwitchesPages() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.llHomeTabs);
        assertEquals(5, tabs.getChildCount());
        assertTrue(visiblePage(activity) instanceof HomeFragment);

        tabs.getChildAt(2).performClick();
        assertTrue(visiblePage(activity) instanceof CountFragment);
    }

    /**
     * Pages are looked up among all of the manager's fragments and told apart by isVisible; the
     * result is the first visible one, or null when none is.
     */
    private static Fragment visiblePage(HomeActivity activity) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.isVisible()) {
                return page;
            }
        }
        return null;
    }
}
