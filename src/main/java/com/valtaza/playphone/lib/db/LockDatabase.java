/*
 * Room database base that exposes the lock task DAO and the lock record DAO.
 */
package com.valtaza.playphone.lib.db;

import androidx.room.RoomDatabase;

public abstract class LockDatabase extends RoomDatabase {
    public abstract LockTaskDao lockTaskDao();

    public abstract LockRecordDao lockRecordDao();
}
