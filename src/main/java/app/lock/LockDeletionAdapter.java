/*
 * Deletes one lock-database row by id, with kind choosing the table. Kind 0 targets tb_lock_rec
 * and binds a LockRecord's id; any other value targets tb_lock_task and binds a LockTask's id. The
 * entity given to bind must match the kind, or the cast fails.
 */
package app.lock;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtaza.playphone.lib.db.LockRecord;
import com.valtaza.playphone.lib.db.LockTask;

public final class LockDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    public LockDeletionAdapter(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        switch (this.kind) {
            case 0:
                // Parameter 1 fills the single ? in the query returned by createQuery for the same
                // kind.
                supportSQLiteStatement.bindLong(1, ((LockRecord) entity).id);
                return;
            default:
                supportSQLiteStatement.bindLong(1, ((LockTask) entity).id);
                return;
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `tb_lock_rec` WHERE `id` = ?";
            default:
                return "DELETE FROM `tb_lock_task` WHERE `id` = ?";
        }
    }
}
