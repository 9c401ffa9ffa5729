package com.valtaza.playphone.lib;

import com.blankj.utilcode.util.v_2;

public final class LockStats {
    public static LockStats instance;
    public v_2 prefs;
    public int totalForceExitCount;
    public long totalLockDuration;
    public int totalLockCount;

    /**
     * Counters are read from the lockData preferences once, on first access, and default to zero.
     * Later preference changes are not reread.
     */
    public static synchronized LockStats getInstance() {
        if (instance == null) {
            LockStats lockStats = new LockStats();
            lockStats.prefs = v_2.a("lockData");
            lockStats.totalLockCount = lockStats.prefs.a.getInt("total_lock_count", 0);
            lockStats.totalForceExitCount = lockStats.prefs.a.getInt("total_force_exit_count", 0);
            lockStats.totalLockDuration = lockStats.prefs.a.getLong("total_lock_duration", 0L);
            instance = lockStats;
        }
        return instance;
    }
}
