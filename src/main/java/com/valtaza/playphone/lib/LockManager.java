/*
 * Owns the single lock countdown: its task, timer, running flag, remaining time and the record of
 * the current lock. startTask accepts a task only when none is held and its duration is positive,
 * then startCountdown arms a timer whose LockCountdownTask ticks lower remainingDuration. Events
 * go through a main-looper handler, so listeners run on the UI thread. saveLockRecord stores the
 * finished or forced-out lock and updates the running totals.
 */
package com.valtaza.playphone.lib;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import com.valtaza.playphone.lib.db.LockRecDbHelper;
import com.valtaza.playphone.lib.db.LockRecord;
import com.valtaza.playphone.lib.db.LockTask;

import java.util.Timer;

public final class LockManager {
    public static LockManager instance;
    public Timer countdownTimer;
    public LockRecord lockRecord;
    public LockTask task;
    public Handler handler;
    public LockService lockService;
    public boolean running;
    public long remainingDuration;

    public static synchronized LockManager getInstance() {
        if (instance == null) {
            instance = new LockManager();
            instance.handler = new Handler(Looper.getMainLooper());
            instance.running = false;
            Utils.getApp();
        }
        return instance;
    }

    public final void saveLockRecord(boolean forceExit) {
        LockRecord record = lockRecord;
        if (record != null) {
            record.isForceExit = forceExit;
            if (forceExit) {
                // On a forced exit the record keeps the time actually locked instead of the
                // planned duration: lockTime 10,000 and now 70,000 give 60,000 ms.
                record.lockDuration = (System.currentTimeMillis() - record.lockTime);
                LockStats exitStats = LockStats.getInstance();
                int forceExitCount = ++exitStats.totalForceExitCount;
                exitStats.prefs.put("total_force_exit_count", forceExitCount);
            }
            // Every saved record, forced or not, adds one to the lock count and adds its duration
            // to the total duration, each saved under its own prefs key.
            LockRecDbHelper.insert(record);
            LockStats countStats = LockStats.getInstance();
            int lockCount = ++countStats.totalLockCount;
            countStats.prefs.put("total_lock_count", lockCount);
            LockStats durationStats = LockStats.getInstance();
            long totalDuration = durationStats.totalLockDuration += record.lockDuration;
            durationStats.prefs.put("total_lock_duration", totalDuration);
        }
    }

    public final void startTask(LockTask newTask) {
        if (task != null) {
            Log.e("j", "startTask: there have running task, can not start new task now.");
            return;
        }
        if (newTask.lockDuration <= 0) {
            Log.e("j", "startTask: bad task, the task duration must be greater than 0.");
            return;
        }
        task = newTask;
        startCountdown(task);
    }

    public final void startCountdown(LockTask newTask) {
        remainingDuration = newTask.lockDuration;
        running = true;
        handler.post(new LockEventDispatcher(this, 0));
        lockRecord = new LockRecord();
        lockRecord.lockTime = System.currentTimeMillis();
        // This reads the task field, not the parameter, so task must be set before the call; both
        // shown callers pass that same object.
        lockRecord.lockDuration = task.lockDuration;
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        countdownTimer = new Timer();
        // The earlier timer is cancelled first so only one tick loop runs. The first tick comes
        // after 1000 ms, then one every 1000 ms.
        countdownTimer.schedule(new LockCountdownTask(this, 1), 1000, 1000);
    }
}
