/*
 * Room database file habit.db holding HabitBean rows, built once on the first getInstance() call
 * with the utilcode application context.
 */
package data.local.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.Utils;

import data.local.dao.HabitDao;
import flc.ast.bean.HabitBean;

@Database(entities = {HabitBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public static AppDatabase instance;

    public static synchronized AppDatabase getInstance() {
        if (instance == null) {
            // allowMainThreadQueries lets DAO calls run on the UI thread, which is where
            // AddActivity calls them when saving.
            instance = Room.databaseBuilder(Utils.getApp(), AppDatabase.class, "habit.db").allowMainThreadQueries().build();
        }
        return instance;
    }

    public abstract HabitDao habitDao();
}
