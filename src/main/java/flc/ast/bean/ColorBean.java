/*
 * Wraps one colour string, given at construction and read through getColor.
 */
package flc.ast.bean;

public class ColorBean {

    public String color;

    public ColorBean(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
