/*
 * Inserts a lock record through the record DAO of the shared LockDatabaseHolder database.
 */
package com.valtaza.playphone.lib.db;

import app.lock.LockDatabaseHolder;

public class LockRecDbHelper {
    public static void insert(LockRecord lockRecord) {
        LockDatabaseHolder.getInstance().database.lockRecordDao().insert(lockRecord);
    }
}
