/*
 * Callback that hands a confirmed string to its implementer through onConfirm.
 */
package flc.ast.dialog;

public interface PromptListener {
    void onConfirm(String content);
}
