package app.sollalio;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.playphone.lib.ui.WhiteNameAdapter;

/**
 * Opens the tapped allowed app and hides the lock view; the foreground poll shows it again when
 * another app comes up.
 */
public final class WhiteAppClickListener implements OnItemClickListener {
    public final SollaLioView owner;
    public final WhiteNameAdapter adapter;

    public WhiteAppClickListener(SollaLioView owner, WhiteNameAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        AppUtils.launchApp(adapter.getItem(position));
        owner.clearPanel();
        owner.hide();
    }
}
