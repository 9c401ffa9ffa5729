/*
 * Groups a name and an icon path with a list of WeekDataBean day entries, each holding a label, a
 * date string and an isToday flag. The outer bean inherits a selection flag from SelBean. The
 * constructor and the setter assign the list directly, so the bean shares the caller's list rather
 * than holding its own.
 */
package flc.ast.bean;

import java.util.List;

import stark.common.basic.bean.SelBean;

public class WeekBean extends SelBean {

    public String name;
    public String iconPath;
    public List<WeekDataBean> dataBeanList;

    public WeekBean(String name, String iconPath, List<WeekDataBean> dataBeanList) {
        this.name = name;
        this.iconPath = iconPath;
        this.dataBeanList = dataBeanList;
    }

    public List<WeekDataBean> getDataBeanList() {
        return dataBeanList;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getName() {
        return name;
    }

    public void setDataBeanList(List<WeekDataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Leaves out iconPath; each list element adds its own text through WeekDataBean.toString.
        return "WeekBean{" +
                "name='" + name + '\'' +
                ", dataBeanList=" + dataBeanList +
                '}';
    }

    public static class WeekDataBean {

        public String label;
        public String date;
        public boolean isToday;

        public WeekDataBean(String label, String date, boolean isToday) {
            this.label = label;
            this.date = date;
            this.isToday = isToday;
        }

        @Override
        public String toString() {
            // Shows only the date, so label and isToday do not appear in the output.
            return "DataBean{" +
                    ", date='" + date + '\'' +
                    '}';
        }
    }
}
