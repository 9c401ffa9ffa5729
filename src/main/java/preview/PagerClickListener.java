/*
 * Click listener bound to one page index: it moves the holder's ViewPager to that page without a
 * scroll animation, and does nothing while the holder has no pager assigned.
 */
package preview;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class PagerClickListener implements View.OnClickListener {
    public final PagerHolder holder;
    public final int position;

    public PagerClickListener(PagerHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ViewPager viewPager = this.holder.viewPager;
        if (viewPager != null) {
            viewPager.setCurrentItem(this.position, false);
        }

    }
}
