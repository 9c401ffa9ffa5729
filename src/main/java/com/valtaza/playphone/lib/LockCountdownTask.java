/*
 * TimerTask that drives a LockManager countdown on a timer thread. Type 1 runs each second: it
 * lowers the remaining time, posts an update or end event to the main handler and, on end, either
 * clears the task or schedules a restart. Type 0 is that restart, a one-shot task whose owner is
 * the finished tick task; it reaches the manager through that tick task.
 */
package com.valtaza.playphone.lib;

import com.valtaza.playphone.lib.db.LockTask;

import java.util.Timer;
import java.util.TimerTask;

public final class LockCountdownTask extends TimerTask {
    public final int taskType;
    public final Object owner;

    public LockCountdownTask(Object owner, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                LockCountdownTask finishedTick = (LockCountdownTask) owner;
                LockManager mgr = (LockManager) finishedTick.owner;
                mgr.startCountdown(mgr.task);
                break;
            default:
                LockManager mg = (LockManager) owner;
                mg.remainingDuration -= 1000;
                // Example: 2500 ms becomes 1500, then 500, then -500, so the lock ends on the
                // third tick.
                if (mg.remainingDuration <= 0) {
                    mg.running = false;
                    mg.handler.post(new LockEventDispatcher(mg, 1));
                    mg.saveLockRecord(false);

                    // if count of repeat >0, will restart new same task
                    LockTask task = mg.task;
                    // With repeatCount 2 there are three countdowns in all: 2 becomes 1, then 1
                    // becomes 0, then 0 clears the task.
                    if (task.repeatCount <= 0) {
                        if (mg.countdownTimer != null) {
                            mg.countdownTimer.cancel();
                            mg.countdownTimer = null;
                        }
                        // Clearing task lets startTask accept a new one.
                        mg.task = null;
                    } else {
                        task.repeatCount--;
                        if (mg.countdownTimer != null) {
                            mg.countdownTimer.cancel();
                            mg.countdownTimer = null;
                        }
                        long postDelay = mg.task.interval;
                        // A negative interval is clamped because Timer.schedule rejects a negative
                        // delay.
                        if (postDelay < 0) {
                            postDelay = 0;
                        }
                        mg.countdownTimer = new Timer();
                        mg.countdownTimer.schedule(new LockCountdownTask(this, 0), postDelay);
                    }
                } else {
                    mg.handler.post(new LockEventDispatcher(mg, 2));
                }
                break;
        }
    }
}
