/*
 * Reads and writes lock-task rows in the `tb_lock_task` table through Room. Each write (insert,
 * update, delete) runs in its own transaction and hands statement building to one of three
 * adapters created in the constructor, all sharing one database. Each read takes a pooled query,
 * runs it through `DBUtil`, builds a new `LockTask` from every cursor row by column name, then
 * closes the cursor and releases the query. `LockType` is stored as its constant's name, through
 * the two static converters that the insert and update adapters also call, so reads and writes
 * share one text form. Every method first asserts that no suspending transaction is open.
 */
package app.lock;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valtaza.playphone.lib.db.LockDatabase_Impl;
import com.valtaza.playphone.lib.db.LockTask;
import com.valtaza.playphone.lib.db.LockTaskDao;
import com.valtaza.playphone.lib.db.LockType;

import java.util.ArrayList;
import java.util.List;

public final class LockTaskDaoImpl implements LockTaskDao {
    /**
     * The same database object is passed to all three adapters, so their statements run on the
     * connection and transaction opened by these methods.
     */
    public final LockDatabase_Impl database;
    public final LockDeletionAdapter deleteAdapter;
    public final LockTaskInsertionAdapter insertAdapter;
    public final LockTaskUpdateAdapter updateAdapter;

    public LockTaskDaoImpl(LockDatabase_Impl lockDatabase_Impl) {
        this.database = lockDatabase_Impl;
        this.insertAdapter = new LockTaskInsertionAdapter(this, lockDatabase_Impl);
        this.deleteAdapter = new LockDeletionAdapter(lockDatabase_Impl, 1);
        this.updateAdapter = new LockTaskUpdateAdapter(this, lockDatabase_Impl);
    }

    /**
     * Gives the text stored in the `lockType` column. A null input returns null before the switch,
     * which would otherwise throw `NullPointerException`. The default branch throws for any
     * constant other than the four listed.
     */
    public static String lockTypeToString(LockType lockType) {
        if (lockType == null) {
            return null;
        }
        switch (lockType) {
            case SIMPLE:
                return "SIMPLE";
            case SINGLE:
                return "SINGLE";
            case RECYCLE:
                return "RECYCLE";
            case TIMING:
                return "TIMING";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + lockType);
        }
    }

    /**
     * Reverses `lockTypeToString` with exact, case-sensitive matching, so stored text such as
     * "timing" throws `IllegalArgumentException` and ends whichever read met that row.
     */
    public static LockType stringToLockType(String value) {
        if (value == null) {
            return null;
        }
        switch (value) {
            case "SIMPLE":
                return LockType.SIMPLE;
            case "SINGLE":
                return LockType.SINGLE;
            case "TIMING":
                return LockType.TIMING;
            case "RECYCLE":
                return LockType.RECYCLE;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
    }

    @Override
    public void insert(LockTask lockTask) {
        // The assert comes before `beginTransaction`. Success is marked only after the adapter
        // returns, so if the insert throws, `endTransaction` in the finally block rolls it back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(lockTask);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<LockTask> getAll() {
        // Takes a pooled query with zero bound arguments. It must go back to the pool, which the
        // finally block does after the cursor is closed.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from tb_lock_task", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        ArrayList<LockTask> list;
        try {
            // Column positions are found by name once, before the loop, so the column order of
            // `select *` does not matter. A missing column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
            int lockTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "lockType");
            int lockDurationIndex = CursorUtil.getColumnIndexOrThrow(query, "lockDuration");
            int lockTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "lockTime");
            int weekFlagIndex = CursorUtil.getColumnIndexOrThrow(query, "weekFlag");
            int isActiveIndex = CursorUtil.getColumnIndexOrThrow(query, "isActive");
            int forceExitTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "forceExitTime");
            int intervalIndex = CursorUtil.getColumnIndexOrThrow(query, "interval");
            int repeatCountIndex = CursorUtil.getColumnIndexOrThrow(query, "repeatCount");
            // Sized to the row count, so the list never grows while being filled.
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                LockTask lockTask = new LockTask();
                lockTask.id = query.getInt(idIndex);
                // Only `name` gets an explicit null check. A NULL `lockType` reaches the converter
                // as null and maps to a null field.
                if (query.isNull(nameIndex)) {
                    lockTask.name = null;
                } else {
                    lockTask.name = query.getString(nameIndex);
                }
                // Text other than the four known names throws here. The finally block still closes
                // the cursor and releases the query.
                lockTask.lockType = stringToLockType(query.getString(lockTypeIndex));
                lockTask.lockDuration = query.getLong(lockDurationIndex);
                lockTask.lockTime = query.getLong(lockTimeIndex);
                // The adapters write `weekFlag` from a byte, so stored values lie in -128..127,
                // and reading as short then narrowing gives the same byte back: stored -1 reads as
                // short -1 and then byte -1.
                lockTask.weekFlag = (byte) query.getShort(weekFlagIndex);
                // Writes store 1 or 0, and any nonzero value reads as true.
                lockTask.isActive = query.getInt(isActiveIndex) != 0;
                lockTask.forceExitTime = query.getLong(forceExitTimeIndex);
                lockTask.interval = query.getLong(intervalIndex);
                lockTask.repeatCount = query.getInt(repeatCountIndex);
                list.add(lockTask);
            }
        } finally {
            // Closing the cursor before releasing the query also happens when mapping throws, so
            // neither leaks.
            query.close();
            acquire.release();
        }
        return list;
    }

    @Override
    public List<LockTask> getActiveTimingTask() {
        // The literal 'TIMING' and the `isActive != 0` test match the text `lockTypeToString`
        // writes and the 1 the adapters bind for an active task. Row mapping is the same as in
        // `getAll`.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from tb_lock_task where lockType='TIMING' and isActive != 0", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        ArrayList<LockTask> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
            int lockTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "lockType");
            int lockDurationIndex = CursorUtil.getColumnIndexOrThrow(query, "lockDuration");
            int lockTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "lockTime");
            int weekFlagIndex = CursorUtil.getColumnIndexOrThrow(query, "weekFlag");
            int isActiveIndex = CursorUtil.getColumnIndexOrThrow(query, "isActive");
            int forceExitTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "forceExitTime");
            int intervalIndex = CursorUtil.getColumnIndexOrThrow(query, "interval");
            int repeatCountIndex = CursorUtil.getColumnIndexOrThrow(query, "repeatCount");
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                LockTask lockTask = new LockTask();
                lockTask.id = query.getInt(idIndex);
                if (query.isNull(nameIndex)) {
                    lockTask.name = null;
                } else {
                    lockTask.name = query.getString(nameIndex);
                }
                lockTask.lockType = stringToLockType(query.getString(lockTypeIndex));
                lockTask.lockDuration = query.getLong(lockDurationIndex);
                lockTask.lockTime = query.getLong(lockTimeIndex);
                lockTask.weekFlag = (byte) query.getShort(weekFlagIndex);
                lockTask.isActive = query.getInt(isActiveIndex) != 0;
                lockTask.forceExitTime = query.getLong(forceExitTimeIndex);
                lockTask.interval = query.getLong(intervalIndex);
                lockTask.repeatCount = query.getInt(repeatCountIndex);
                list.add(lockTask);
            }
        } finally {
            query.close();
            acquire.release();
        }
        return list;
    }

    @Override
    public List<LockTask> getByType(LockType lockType) {
        // Declares one argument slot, filled below at index 1.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from tb_lock_task where lockType=?", 1);
        // A null type binds SQL NULL, and `lockType=NULL` is never true in SQL, so a null argument
        // returns an empty list, not the rows whose type is NULL.
        if (lockType == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, lockTypeToString(lockType));
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        ArrayList<LockTask> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
            int lockTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "lockType");
            int lockDurationIndex = CursorUtil.getColumnIndexOrThrow(query, "lockDuration");
            int lockTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "lockTime");
            int weekFlagIndex = CursorUtil.getColumnIndexOrThrow(query, "weekFlag");
            int isActiveIndex = CursorUtil.getColumnIndexOrThrow(query, "isActive");
            int forceExitTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "forceExitTime");
            int intervalIndex = CursorUtil.getColumnIndexOrThrow(query, "interval");
            int repeatCountIndex = CursorUtil.getColumnIndexOrThrow(query, "repeatCount");
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                LockTask lockTask = new LockTask();
                lockTask.id = query.getInt(idIndex);
                if (query.isNull(nameIndex)) {
                    lockTask.name = null;
                } else {
                    lockTask.name = query.getString(nameIndex);
                }
                lockTask.lockType = stringToLockType(query.getString(lockTypeIndex));
                lockTask.lockDuration = query.getLong(lockDurationIndex);
                lockTask.lockTime = query.getLong(lockTimeIndex);
                lockTask.weekFlag = (byte) query.getShort(weekFlagIndex);
                lockTask.isActive = query.getInt(isActiveIndex) != 0;
                lockTask.forceExitTime = query.getLong(forceExitTimeIndex);
                lockTask.interval = query.getLong(intervalIndex);
                lockTask.repeatCount = query.getInt(repeatCountIndex);
                list.add(lockTask);
            }
        } finally {
            query.close();
            acquire.release();
        }
        return list;
    }

    @Override
    public void update(LockTask lockTask) {
        // Same transaction pattern as `insert`. A task whose `id` matches no row leaves the table
        // unchanged and throws nothing.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(lockTask);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(List<LockTask> list) {
        // Every task in the list is deleted inside one transaction, so if any delete throws, none
        // of them commit.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
