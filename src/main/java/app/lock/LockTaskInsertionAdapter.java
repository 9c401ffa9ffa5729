/*
 * Supplies the statement Room runs for `LockTaskDaoImpl.insert` and binds every `LockTask` field
 * to it by position, in the column order written in the query.
 */
package app.lock;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtaza.playphone.lib.db.LockDatabase_Impl;
import com.valtaza.playphone.lib.db.LockTask;
import com.valtaza.playphone.lib.db.LockType;

public final class LockTaskInsertionAdapter extends EntityInsertionAdapter<LockTask> {
    public final LockTaskDaoImpl dao;

    public LockTaskInsertionAdapter(LockTaskDaoImpl lockTaskDaoImpl, LockDatabase_Impl lockDatabase_Impl) {
        super(lockDatabase_Impl);
        this.dao = lockTaskDaoImpl;
    }

    @Override
    public final String createQuery() {
        // `nullif(?, 0)` writes a task whose `id` is still 0 with a NULL `id`. `OR REPLACE`
        // deletes any existing row that conflicts on a unique constraint, such as the same `id`,
        // before inserting.
        return "INSERT OR REPLACE INTO `tb_lock_task` (`id`,`name`,`lockType`,`lockDuration`,`lockTime`,`weekFlag`,`isActive`,`forceExitTime`,`interval`,`repeatCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, LockTask lockTask) {
        // Parameter numbers 1 to 10 must follow the column list in `createQuery`. The `id` bound
        // here is the value `nullif` tests against 0.
        supportSQLiteStatement.bindLong(1, (long) lockTask.id);
        String name = lockTask.name;
        if (name == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, name);
        }
        LockType lockType = lockTask.lockType;
        if (lockType == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, LockTaskDaoImpl.lockTypeToString(lockType));
        }
        supportSQLiteStatement.bindLong(4, lockTask.lockDuration);
        supportSQLiteStatement.bindLong(5, lockTask.lockTime);
        // Widening the byte keeps its sign, so a `weekFlag` of -1 is stored as -1 and `getAll`
        // restores it unchanged.
        supportSQLiteStatement.bindLong(6, (long) lockTask.weekFlag);
        supportSQLiteStatement.bindLong(7, lockTask.isActive ? 1 : 0);
        supportSQLiteStatement.bindLong(8, lockTask.forceExitTime);
        supportSQLiteStatement.bindLong(9, lockTask.interval);
        supportSQLiteStatement.bindLong(10, (long) lockTask.repeatCount);
    }
}
