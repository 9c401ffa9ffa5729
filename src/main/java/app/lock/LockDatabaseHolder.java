/*
 * Lazily builds the lock.db Room database from the app context and keeps it in a static holder;
 * synchronized, so concurrent first calls build it once. Main-thread queries are allowed, and a
 * version change without a migration drops and recreates the tables.
 */
package app.lock;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;
import com.valtaza.playphone.lib.db.LockDatabase;

public final class LockDatabaseHolder {
    public static LockDatabaseHolder instance;
    public LockDatabase database;

    public static synchronized LockDatabaseHolder getInstance() {
        if (instance == null) {
            LockDatabaseHolder lockDatabaseHolder = new LockDatabaseHolder();
            lockDatabaseHolder.database = Room.databaseBuilder(Utils.getApp(), LockDatabase.class, "lock.db").allowMainThreadQueries().fallbackToDestructiveMigration().build();
            instance = lockDatabaseHolder;
        }
        return instance;
    }
}
