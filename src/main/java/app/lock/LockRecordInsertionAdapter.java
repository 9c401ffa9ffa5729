/*
 * Binds a LockRecord into an INSERT OR REPLACE on tb_lock_rec, with bind's parameter order
 * matching the column list. nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new
 * AUTOINCREMENT id, while a non-zero id replaces the row that has that id.
 */
package app.lock;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtaza.playphone.lib.db.LockRecord;

public final class LockRecordInsertionAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        LockRecord lockRecord = (LockRecord) obj;
        supportSQLiteStatement.bindLong(1, lockRecord.id);
        supportSQLiteStatement.bindLong(2, lockRecord.lockTime);
        supportSQLiteStatement.bindLong(3, lockRecord.lockDuration);
        // The boolean is written as 1 or 0, which the DAO reads back with != 0.
        supportSQLiteStatement.bindLong(4, lockRecord.isForceExit ? 1L : 0L);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `tb_lock_rec` (`id`,`lockTime`,`lockDuration`,`isForceExit`) VALUES (nullif(?, 0),?,?,?)";
    }

    public LockRecordInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
