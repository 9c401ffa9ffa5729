/*
 * Caches lifetime lock statistics (lock count, forced-exit count and total locked duration) loaded
 * from the lockData preferences, each 0 when absent.
 */
package com.valtaza.playphone.lib;

import com.blankj.utilcode.util.SPUtils;

public final class LockStats {
    public static LockStats instance;
    public SPUtils prefs;
    public int totalForceExitCount;
    public long totalLockDuration;
    public int totalLockCount;

    /**
     * Preferences are read only when the instance is first built, under the class lock; later
     * calls return the cached fields.
     */
    public static synchronized LockStats getInstance() {
        if (instance == null) {
            LockStats lockStats = new LockStats();
            lockStats.prefs = SPUtils.getInstance("lockData");
            lockStats.totalLockCount = lockStats.prefs.getInt("total_lock_count", 0);
            lockStats.totalForceExitCount = lockStats.prefs.getInt("total_force_exit_count", 0);
            lockStats.totalLockDuration = lockStats.prefs.getLong("total_lock_duration", 0L);
            instance = lockStats;
        }
        return instance;
    }
}
