/*
 * Supplies the UPDATE statement Room runs for `LockTaskDaoImpl.update`, binding ten column values
 * plus the `id` that selects the row. Its first ten bindings follow the same order and null
 * handling as the insertion adapter.
 */
package app.lock;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtaza.playphone.lib.db.LockDatabase_Impl;
import com.valtaza.playphone.lib.db.LockTask;
import com.valtaza.playphone.lib.db.LockType;

public final class LockTaskUpdateAdapter extends EntityDeletionOrUpdateAdapter<LockTask> {
    public final LockTaskDaoImpl dao;

    public LockTaskUpdateAdapter(LockTaskDaoImpl lockTaskDaoImpl, LockDatabase_Impl lockDatabase_Impl) {
        super(lockDatabase_Impl);
        this.dao = lockTaskDaoImpl;
    }

    @Override
    public final String createQuery() {
        // `id` is set to the same value the WHERE clause matches, so the key never changes. `OR
        // REPLACE` removes another row that would conflict on a unique constraint instead of
        // failing.
        return "UPDATE OR REPLACE `tb_lock_task` SET `id` = ?,`name` = ?,`lockType` = ?,`lockDuration` = ?,`lockTime` = ?,`weekFlag` = ?,`isActive` = ?,`forceExitTime` = ?,`interval` = ?,`repeatCount` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, LockTask lockTask) {
        // Positions 1 to 10 match the SET list. Position 11 below feeds the WHERE clause and must
        // carry the same `id`.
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
        supportSQLiteStatement.bindLong(6, (long) lockTask.weekFlag);
        // Writing 1 or 0 keeps `isActive` in the form `getActiveTimingTask` filters on with
        // `isActive != 0`.
        supportSQLiteStatement.bindLong(7, lockTask.isActive ? 1 : 0);
        supportSQLiteStatement.bindLong(8, lockTask.forceExitTime);
        supportSQLiteStatement.bindLong(9, lockTask.interval);
        supportSQLiteStatement.bindLong(10, (long) lockTask.repeatCount);
        // WHERE `id` = ?
        supportSQLiteStatement.bindLong(11, (long) lockTask.id);
    }
}
