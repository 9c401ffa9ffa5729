/*
 * Handles a tap in the theme list: it looks up the tapped ThemeBean in the held adapter, stores it
 * in the lock view's theme field, and applies its themeId through setTheme.
 */
package themeselect;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.playphone.lib.data.ThemeBean;
import com.valtaza.playphone.lib.ui.ThemeAdapter;

import app.sollalio.SollaLioView;

/**
 * Puts the tapped theme on the lock view.
 */
public final class ThemeItemClickListener implements OnItemClickListener {
    public final SollaLioView owner;
    public final ThemeAdapter adapter;

    public ThemeItemClickListener(SollaLioView owner, ThemeAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        ThemeBean theme = adapter.getItem(position);
        // The bean is stored first, so the view's field matches the id passed on the next line.
        owner.theme = theme;
        owner.setTheme(theme.themeId);
    }
}
