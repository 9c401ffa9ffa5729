/*
 * Implements LockRecordDao on tb_lock_rec. Writes go through the insertion adapter and the kind-0
 * deletion adapter inside a transaction. Reads acquire a RoomSQLiteQuery, run it with DBUtil.query
 * and map each row into a new LockRecord. Every method first asserts that it is not inside a
 * suspending transaction, and each read closes its cursor and releases its query in finally.
 */
package app.lock;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valtaza.playphone.lib.db.LockDatabase_Impl;
import com.valtaza.playphone.lib.db.LockRecord;
import com.valtaza.playphone.lib.db.LockRecordDao;

import java.util.ArrayList;
import java.util.List;

public final class LockRecordDaoImpl implements LockRecordDao {
    public final LockDatabase_Impl database;
    public final LockRecordInsertionAdapter insertionAdapter;
    public final LockDeletionAdapter deletionAdapter;

    public LockRecordDaoImpl(LockDatabase_Impl lockDatabase_Impl) {
        this.database = lockDatabase_Impl;
        this.insertionAdapter = new LockRecordInsertionAdapter(lockDatabase_Impl);
        // Kind 0 makes the deletion adapter delete from tb_lock_rec by LockRecord id.
        this.deletionAdapter = new LockDeletionAdapter(lockDatabase_Impl, 0);
    }

    @Override // com.valtaza.playphone.lib.db.LockRecordDao
    public void delete(List<LockRecord> list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only if handleMultiple does not throw.
        // endTransaction in finally commits the deletes, or rolls all of them back on an
        // exception.
        roomDatabase.beginTransaction();
        try {
            this.deletionAdapter.handleMultiple(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // com.valtaza.playphone.lib.db.LockRecordDao
    public final List getAll() {
        // Rows come highest id first.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from tb_lock_rec order by id desc", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        // No cancellation signal is passed, so the query runs to completion.
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // Column indexes are looked up once, before the loop; a missing column throws instead
            // of reading a wrong index.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int lockTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "lockTime");
            int lockDurationIndex = CursorUtil.getColumnIndexOrThrow(query, "lockDuration");
            int isForceExitIndex = CursorUtil.getColumnIndexOrThrow(query, "isForceExit");
            // The list is sized from the cursor's row count, so it does not grow during the loop.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                LockRecord lockRecord = new LockRecord();
                lockRecord.id = query.getInt(idIndex);
                lockRecord.lockTime = query.getLong(lockTimeIndex);
                lockRecord.lockDuration = query.getLong(lockDurationIndex);
                // The flag is stored as an integer, and any non-zero value reads as true.
                lockRecord.isForceExit = query.getInt(isForceExitIndex) != 0;
                arrayList.add(lockRecord);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.valtaza.playphone.lib.db.LockRecordDao
    public final List getAllForceExitItems() {
        // Same mapping as getAll, limited to rows whose flag is non-zero, highest id first.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from tb_lock_rec where isForceExit != 0  order by id desc", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int lockTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "lockTime");
            int lockDurationIndex = CursorUtil.getColumnIndexOrThrow(query, "lockDuration");
            int isForceExitIndex = CursorUtil.getColumnIndexOrThrow(query, "isForceExit");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                LockRecord lockRecord = new LockRecord();
                lockRecord.id = query.getInt(idIndex);
                lockRecord.lockTime = query.getLong(lockTimeIndex);
                lockRecord.lockDuration = query.getLong(lockDurationIndex);
                lockRecord.isForceExit = query.getInt(isForceExitIndex) != 0;
                arrayList.add(lockRecord);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.valtaza.playphone.lib.db.LockRecordDao
    public final List getBefore(long time) {
        // The bound is inclusive, and no ordering is given, so row order is left to SQLite.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from tb_lock_rec where lockTime<=?", 1);
        acquire.bindLong(1, time);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int lockTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "lockTime");
            int lockDurationIndex = CursorUtil.getColumnIndexOrThrow(query, "lockDuration");
            int isForceExitIndex = CursorUtil.getColumnIndexOrThrow(query, "isForceExit");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                LockRecord lockRecord = new LockRecord();
                lockRecord.id = query.getInt(idIndex);
                lockRecord.lockTime = query.getLong(lockTimeIndex);
                lockRecord.lockDuration = query.getLong(lockDurationIndex);
                lockRecord.isForceExit = query.getInt(isForceExitIndex) != 0;
                arrayList.add(lockRecord);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.valtaza.playphone.lib.db.LockRecordDao
    public final List getBetween(long startTime, long endTime) {
        // A half-open range: with startTime 100 and endTime 200, a lockTime of 100 is returned and
        // 200 is not.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from tb_lock_rec where lockTime>=? and lockTime<?", 2);
        acquire.bindLong(1, startTime);
        acquire.bindLong(2, endTime);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int lockTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "lockTime");
            int lockDurationIndex = CursorUtil.getColumnIndexOrThrow(query, "lockDuration");
            int isForceExitIndex = CursorUtil.getColumnIndexOrThrow(query, "isForceExit");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                LockRecord lockRecord = new LockRecord();
                lockRecord.id = query.getInt(idIndex);
                lockRecord.lockTime = query.getLong(lockTimeIndex);
                lockRecord.lockDuration = query.getLong(lockDurationIndex);
                lockRecord.isForceExit = query.getInt(isForceExitIndex) != 0;
                arrayList.add(lockRecord);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.valtaza.playphone.lib.db.LockRecordDao
    public final int getTotalCount() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select count(id) from tb_lock_rec", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // count(id) yields one row, so the 0 fallback applies only if moveToFirst fails.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.valtaza.playphone.lib.db.LockRecordDao
    public void insert(LockRecord lockRecord) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The insertion adapter's INSERT OR REPLACE overwrites any existing row with the same
            // non-zero id.
            this.insertionAdapter.insert(lockRecord);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
