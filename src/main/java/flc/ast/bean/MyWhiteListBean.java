/*
 * Wraps a package-name string together with a selected flag that starts as false and is then
 * toggled through the public field.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyWhiteListBean {

    @Keep
    private String packName;

    public MyWhiteListBean(String packName) {
        this.packName = packName;
        this.selected = false;
    }

    public final String getPackName() {
        return packName;
    }

    public boolean selected;

}
