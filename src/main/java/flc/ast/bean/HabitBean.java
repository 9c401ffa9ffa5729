/*
 * Describes one habit as a Room entity stored in the "habit" table. Room maps the public fields to
 * columns, and the class adds plain getters and setters over them. The isSelected flag inherited
 * from SelBean is listed in ignoredColumns, so selection state lives only in memory and never
 * reaches the database. Punch-in progress is kept in three fields (a count, a flag and a date
 * string) that the setters change independently, so callers must update them together to keep a
 * row consistent.
 */
package flc.ast.bean;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import stark.common.basic.bean.SelBean;

@Keep
@Entity(ignoredColumns = "isSelected", tableName = "habit")
public class HabitBean extends SelBean {

    /**
     * Room fills this in on insert when it is 0, so a new bean should leave it unset; a nonzero id
     * makes the insert use that exact key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String content;
    public String iconPath;
    public String bgColor;
    public String weekFix;
    public String monthFix;
    public String labelName;
    public int punchFrequencyType;
    public int punchInCount;
    public boolean hasPunchIn;
    /**
     * Kept as plain text, so its format is whatever the caller writes; the entity does no date
     * parsing or conversion.
     */
    public String punchInDate;

    public String getBgColor() {
        return bgColor;
    }

    public String getContent() {
        return content;
    }

    public String getIconPath() {
        return iconPath;
    }

    public int getId() {
        return id;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getMonthFix() {
        return monthFix;
    }

    public int getPunchFrequencyType() {
        return punchFrequencyType;
    }

    public int getPunchInCount() {
        return punchInCount;
    }

    public String getWeekFix() {
        return weekFix;
    }

    public boolean isHasPunchIn() {
        return hasPunchIn;
    }

    public String getPunchInDate() {
        return punchInDate;
    }

    public void setPunchInDate(String punchInDate) {
        this.punchInDate = punchInDate;
    }

    public void setHasPunchIn(boolean hasPunchIn) {
        this.hasPunchIn = hasPunchIn;
    }

    public void setPunchInCount(int punchInCount) {
        this.punchInCount = punchInCount;
    }

    public void setMonthFix(String monthFix) {
        this.monthFix = monthFix;
    }

    public void setPunchFrequencyType(int punchFrequencyType) {
        this.punchFrequencyType = punchFrequencyType;
    }

    public void setWeekFix(String weekFix) {
        this.weekFix = weekFix;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    @Override
    public String toString() {
        // Prints only content, weekFix and monthFix, so ids, colors and punch-in state never
        // appear in this output.
        return "HabitBean{" +
                "content='" + content + '\'' +
                ", weekFix='" + weekFix + '\'' +
                ", monthFix='" + monthFix + '\'' +
                '}';
    }
}
