/*
 * Receives a lock countdown's start, its end and the remaining time after each one-second tick.
 */
package com.valtaza.playphone.lib;

public interface LockEventListener {
    void onStart();

    void onEnd();

    void onUpdateDuration(long duration);
}
