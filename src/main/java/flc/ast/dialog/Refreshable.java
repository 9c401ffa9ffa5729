/*
 * Declares a single no-argument refresh callback.
 */
package flc.ast.dialog;

public interface Refreshable {

    void refresh();
}
