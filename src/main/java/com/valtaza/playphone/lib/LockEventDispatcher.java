/*
 * Delivers a lock event to the manager's lockService on the thread it is posted to, which is the
 * main handler for the shown callers. Type 0 calls onStart, 1 calls onEnd and any other value
 * calls onUpdateDuration. When lockService is null, the event is dropped.
 */
package com.valtaza.playphone.lib;

public final class LockEventDispatcher implements Runnable {
    public final int eventType;
    public final LockManager manager;

    public LockEventDispatcher(LockManager manager, int eventType) {
        this.eventType = eventType;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (eventType) {
            case 0:
                LockEventListener startListener = manager.lockService;
                if (startListener != null) {
                    startListener.onStart();
                }
                break;
            case 1:
                LockEventListener endListener = manager.lockService;
                if (endListener != null) {
                    endListener.onEnd();
                }
                break;
            default:
                LockEventListener updateListener = manager.lockService;
                if (updateListener != null) {
                    // remainingDuration is read when this runs, not when the runnable was posted.
                    updateListener.onUpdateDuration(manager.remainingDuration);
                }
                break;
        }
    }
}
