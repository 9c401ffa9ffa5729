/*
 * Handles a tap in the track list: stores the position as the adapter's selection, redraws the
 * rows, then has the owning SollaLioView play the tapped item.
 */
package com.valtaza.playphone.lib;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.playphone.lib.ui.BgmAdapter;

import app.sollalio.SollaLioView;

/**
 * Marks the tapped track in the music panel and plays it on the lock view.
 */
public final class BgmItemClickListener implements OnItemClickListener {
    public final int type;
    public final SollaLioView owner;
    public final BgmAdapter adapter;

    public BgmItemClickListener(int type, SollaLioView owner, BgmAdapter adapter) {
        this.type = type;
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        adapter.selectedPosition = position;
        // A full refresh is needed because each row sets its selected state by comparing its
        // position with selectedPosition; without it the previously selected row would stay
        // marked.
        adapter.notifyDataSetChanged();
        owner.playBgm(adapter.getItem(position));
    }
}
