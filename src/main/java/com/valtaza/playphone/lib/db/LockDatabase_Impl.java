/*
 * Implements LockDatabase in the form Room expects: createOpenHelper wraps
 * LockDatabaseOpenCallback in a RoomOpenHelper, createInvalidationTracker registers both tables,
 * and each DAO getter builds its implementation once, on first call. The public static helpers let
 * code outside this package read the callback list and set the open database on the protected base
 * fields.
 */
package com.valtaza.playphone.lib.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

import app.lock.LockDatabaseOpenCallback;
import app.lock.LockRecordDaoImpl;
import app.lock.LockTaskDaoImpl;

/**
 * Room implementation of LockDatabase, found by Room.databaseBuilder under this name.
 */
public final class LockDatabase_Impl extends LockDatabase {
    /**
     * volatile so that a thread which skips the lock in the getter still sees a fully built DAO,
     * as double-checked locking requires.
     */
    private volatile LockTaskDao lockTaskDao;
    private volatile LockRecordDao lockRecordDao;

    public static List<? extends RoomDatabase.Callback> callbacksForCreate(LockDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> callbacksForOpen(LockDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> callbacksForDrop(LockDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static void attachDatabase(LockDatabase_Impl db, SupportSQLiteDatabase database) {
        db.mDatabase = database;
    }

    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase database) {
        super.internalInitInvalidationTracker(database);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The string is the schema identity hash that RoomOpenHelper compares with the one stored
        // in the database when it opens it.
        RoomOpenHelper callback = new RoomOpenHelper(config, new LockDatabaseOpenCallback(this), "c59ffd50f55d5421d2b1a9864dfeadd8");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the tables named here can be observed for changes.
        return new InvalidationTracker(this, "tb_lock_task", "tb_lock_rec");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Both deletes share one transaction: endTransaction in finally rolls back unless
        // setTransactionSuccessful was reached, so a failure leaves both tables untouched.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `tb_lock_task`");
            db.execSQL("DELETE FROM `tb_lock_rec`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public LockTaskDao lockTaskDao() {
        // The unlocked check keeps later calls fast, and the second check under the lock stops two
        // threads from each creating a DAO.
        if (lockTaskDao == null) {
            synchronized (this) {
                if (lockTaskDao == null) {
                    lockTaskDao = new LockTaskDaoImpl(this);
                }
            }
        }
        return lockTaskDao;
    }

    @Override
    public LockRecordDao lockRecordDao() {
        if (lockRecordDao == null) {
            synchronized (this) {
                if (lockRecordDao == null) {
                    lockRecordDao = new LockRecordDaoImpl(this);
                }
            }
        }
        return lockRecordDao;
    }
}
