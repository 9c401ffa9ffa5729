/*
 * One-method callback; onAdd passes no data to its implementer.
 */
package flc.ast.dialog;

public interface CountDownListener {
    void onAdd();
}
