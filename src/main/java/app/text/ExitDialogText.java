/*
 * A mutable holder that pairs a label string with a packed color int.
 */
package app.text;

public final class ExitDialogText {
    public String text = "不同意并退出App";
    public int color = -30720;
}
