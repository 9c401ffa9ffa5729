/*
 * Room DAO for the habit table: single-row insert, update and delete, plus lists of all rows or
 * rows filtered by label or by weekFix text.
 */
package data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import flc.ast.bean.HabitBean;

import java.util.List;

@Dao
public interface HabitDao {

    @Insert
    void insertHabit(HabitBean habitBean);

    @Update
    void updateHabit(HabitBean habitBean);

    @Delete
    void deleteHabit(HabitBean habitBean);

    @Query("SELECT * FROM habit")
    List<HabitBean> getAllHabits();

    @Query("SELECT * FROM habit WHERE labelName = :labelName")
    List<HabitBean> getHabitsByLabel(String labelName);

    /**
     * This is a substring match: month "5" also matches a weekFix containing "15", and an empty
     * month matches every row.
     */
    @Query("SELECT * FROM habit WHERE weekFix LIKE '%' || :month || '%'")
    List<HabitBean> getHabitsByMonth(String month);
}
