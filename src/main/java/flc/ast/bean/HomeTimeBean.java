/*
 * Extends SelBean with an int time value that is set at construction and can be read or changed
 * afterwards.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class HomeTimeBean extends SelBean {

    public int currentTime;

    public HomeTimeBean(int currentTime) {
        this.currentTime = currentTime;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }
}
