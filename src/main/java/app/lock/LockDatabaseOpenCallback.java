/*
 * Room open-helper delegate describing schema version 1 of the lock database, with tables
 * tb_lock_task and tb_lock_rec. Room calls createAllTables on a new file, dropAllTables for a
 * destructive migration, and onValidateSchema to compare the tables on disk with the expected
 * columns. onCreate and onOpen forward to the callbacks registered on the database object. The
 * identity hash stored in room_master_table is what Room compares to detect that the schema has
 * changed.
 */
package app.lock;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valtaza.playphone.lib.db.LockDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class LockDatabaseOpenCallback extends RoomOpenHelper.Delegate {
    public final LockDatabase_Impl database;

    public LockDatabaseOpenCallback(LockDatabase_Impl lockDatabase_Impl) {
        // 1 is the schema version this delegate describes; Room compares it with the stored
        // version to decide whether a migration is needed.
        super(1);
        this.database = lockDatabase_Impl;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // id is AUTOINCREMENT, name and lockType are nullable TEXT, and the other columns are NOT
        // NULL INTEGER. These must match the columns built in onValidateSchema, or opening fails
        // validation.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tb_lock_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `lockType` TEXT, `lockDuration` INTEGER NOT NULL, `lockTime` INTEGER NOT NULL, `weekFlag` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `forceExitTime` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `repeatCount` INTEGER NOT NULL)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tb_lock_rec` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lockTime` INTEGER NOT NULL, `lockDuration` INTEGER NOT NULL, `isForceExit` INTEGER NOT NULL)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single master row, even if this runs again.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c59ffd50f55d5421d2b1a9864dfeadd8')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The lock tables are dropped first; each registered drop callback is then told of the
        // destructive migration with the same database handle.
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `tb_lock_task`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `tb_lock_rec`");
        LockDatabase_Impl lockDatabase_Impl = this.database;
        // The callback list may be null, so it is checked before iterating.
        if (LockDatabase_Impl.callbacksForDrop(lockDatabase_Impl) != null) {
            int size = LockDatabase_Impl.callbacksForDrop(lockDatabase_Impl).size();
            for (int i = 0; i < size; i++) {
                RoomDatabase.Callback callback = LockDatabase_Impl.callbacksForDrop(lockDatabase_Impl).get(i);
                callback.onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        LockDatabase_Impl lockDatabase_Impl = this.database;
        if (LockDatabase_Impl.callbacksForCreate(lockDatabase_Impl) != null) {
            int size = LockDatabase_Impl.callbacksForCreate(lockDatabase_Impl).size();
            for (int i = 0; i < size; i++) {
                RoomDatabase.Callback callback = LockDatabase_Impl.callbacksForCreate(lockDatabase_Impl).get(i);
                callback.onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        LockDatabase_Impl lockDatabase_Impl = this.database;
        // The handle is attached and the invalidation tracker initialised on it before the open
        // callbacks run, so those callbacks see a database that is already set up.
        LockDatabase_Impl.attachDatabase(lockDatabase_Impl, supportSQLiteDatabase);
        lockDatabase_Impl.internalInitInvalidationTracker(supportSQLiteDatabase);
        if (LockDatabase_Impl.callbacksForOpen(lockDatabase_Impl) != null) {
            int size = LockDatabase_Impl.callbacksForOpen(lockDatabase_Impl).size();
            for (int i = 0; i < size; i++) {
                RoomDatabase.Callback callback = LockDatabase_Impl.callbacksForOpen(lockDatabase_Impl).get(i);
                callback.onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Before any migration, FTS sync triggers are removed via DBUtil.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        HashMap hashMap = new HashMap(10);
        // Column arguments are name, SQL type, not-null flag, primary-key position (1 for id, 0
        // otherwise), default value (none) and created-from flag.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        hashMap.put("lockType", new TableInfo.Column("lockType", "TEXT", false, 0, null, 1));
        hashMap.put("lockDuration", new TableInfo.Column("lockDuration", "INTEGER", true, 0, null, 1));
        hashMap.put("lockTime", new TableInfo.Column("lockTime", "INTEGER", true, 0, null, 1));
        hashMap.put("weekFlag", new TableInfo.Column("weekFlag", "INTEGER", true, 0, null, 1));
        hashMap.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        hashMap.put("forceExitTime", new TableInfo.Column("forceExitTime", "INTEGER", true, 0, null, 1));
        hashMap.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0, null, 1));
        hashMap.put("repeatCount", new TableInfo.Column("repeatCount", "INTEGER", true, 0, null, 1));
        // Empty foreign-key and index sets: a table on disk with any foreign key or index would
        // not be equal, and validation would fail.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("tb_lock_task", hashMap, hashSet, hashSet2);
        TableInfo read = TableInfo.read(supportSQLiteDatabase, "tb_lock_task");
        // Validation stops at the first table that differs. The message names the table and entity
        // class and prints the expected and found descriptions; tb_lock_rec is checked only once
        // tb_lock_task passes.
        if (!tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(false, "tb_lock_task(com.valtaza.playphone.lib.db.LockTask).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        HashMap hashMap2 = new HashMap(4);
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("lockTime", new TableInfo.Column("lockTime", "INTEGER", true, 0, null, 1));
        hashMap2.put("lockDuration", new TableInfo.Column("lockDuration", "INTEGER", true, 0, null, 1));
        hashMap2.put("isForceExit", new TableInfo.Column("isForceExit", "INTEGER", true, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("tb_lock_rec", hashMap2, hashSet3, hashSet4);
        TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "tb_lock_rec");
        if (tableInfo2.equals(read2)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "tb_lock_rec(com.valtaza.playphone.lib.db.LockRecord).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
    }
}
