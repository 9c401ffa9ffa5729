/*
 * Wraps an int image value together with a selected flag that starts as false.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyReplaceBean {

    public MyReplaceBean(int img) {
        this.img = img;
        this.selected = false;
    }

    @Keep
    private int img;

    public final int getImg() {
        return img;
    }

    public boolean selected;

}
