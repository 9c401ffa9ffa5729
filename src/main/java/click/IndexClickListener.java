package click;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.playphone.lib.R;

/**
 * Settings entry of the lock view's "other" panel: settings cannot be opened while locked.
 */
public final class IndexClickListener implements View.OnClickListener {
    public final int index;

    public IndexClickListener(int index) {
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        ToastUtils.showShort(R.string.str_lock_setting_tip);
    }
}
