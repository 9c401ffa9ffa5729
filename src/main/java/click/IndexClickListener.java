package click;

import android.view.View;

/**
 * Settings entry of the lock view's "other" panel: like the feedback entry, it closes the panel
 * (a click on the panel's frame does that).
 */
public final class IndexClickListener implements View.OnClickListener {
    public final int index;

    public IndexClickListener(int index) {
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        ((View) v.getParent().getParent()).performClick();
    }
}
