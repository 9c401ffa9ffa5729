/*
 * Tab navigator adapter that carries a raw item list and the ViewPager moved by
 * PagerClickListener; both fields start null.
 */
package preview;

import androidx.viewpager.widget.ViewPager;

import indicator.TabNavigatorAdapter;

import java.util.List;

public final class PagerHolder extends TabNavigatorAdapter {
    public List items;
    public ViewPager viewPager;
    public PagerHolder() {
    }

}
