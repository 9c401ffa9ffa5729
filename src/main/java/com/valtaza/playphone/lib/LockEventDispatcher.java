package com.valtaza.playphone.lib;

/**
 * Runs on the manager's handler. eventType 0 reports a start, 1 an end, and any other value a
 * duration update. The listener is read when the event runs and is skipped if null.
 */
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
                LockEventListener lsn1 = manager.lockService;
                if (lsn1 != null) {
                    lsn1.onStart();
                }
                break;
            case 1:
                LockEventListener lsn2 = manager.lockService;
                if (lsn2 != null) {
                    lsn2.onEnd();
                }
                break;
            default:
                LockEventListener lsn3 = manager.lockService;
                if (lsn3 != null) {
                    lsn3.onUpdateDuration(manager.remainingDuration);
                }
                break;
        }
    }
}
