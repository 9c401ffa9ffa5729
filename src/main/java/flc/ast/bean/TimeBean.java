/*
 * Pairs a display name with a date string under a selectable SelBean, and keeps both exactly as
 * given without parsing or checking them.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class TimeBean extends SelBean {

    public String timeName;
    public String currentDate;

    public TimeBean(String timeName, String currentDate) {
        this.timeName = timeName;
        this.currentDate = currentDate;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getTimeName() {
        return timeName;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setTimeName(String timeName) {
        this.timeName = timeName;
    }
}
