/*
 * Receives the background chosen in ReplaceBgDialog as a resource id and a path.
 */
package flc.ast.dialog;

public interface ReplaceBgCallback {
    void onReplaced(int res, String path);
}
