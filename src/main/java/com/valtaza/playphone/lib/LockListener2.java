package com.valtaza.playphone.lib;

public interface LockListener2 {
    void onStart();

    void onEnd();

    /**
     * duration is the remaining countdown in milliseconds, lowered by 1000 on each tick.
     */
    void onUpdateDuration(long duration);
}
