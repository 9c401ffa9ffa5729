/*
 * One-method callback whose implementer decides what updateUi refreshes.
 */
package flc.ast.dialog;

public interface CountDownChangeListener {
    void updateUi();
}
