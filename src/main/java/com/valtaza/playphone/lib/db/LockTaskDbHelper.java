/*
 * Static shortcuts to the task DAO of the LockDatabaseHolder database, so callers need no database
 * reference of their own.
 */
package com.valtaza.playphone.lib.db;

import java.util.List;

import app.lock.LockDatabaseHolder;

public class LockTaskDbHelper {
    public static void insert(LockTask lockTask) {
        LockDatabaseHolder.getInstance().database.lockTaskDao().insert(lockTask);
    }

    public static List<LockTask> getActiveTimingTask() {
        return LockDatabaseHolder.getInstance().database.lockTaskDao().getActiveTimingTask();
    }
}
