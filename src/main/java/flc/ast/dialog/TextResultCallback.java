/*
 * One-method callback that delivers a String result.
 */
package flc.ast.dialog;

public interface TextResultCallback {

    void onResult(String text);
}
