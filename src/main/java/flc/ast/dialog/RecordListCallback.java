/*
 * One-method callback with no arguments that asks an implementer to redraw.
 */
package flc.ast.dialog;

public interface RecordListCallback {
    void updateUi();
}
