/*
 * One-method callback that receives chosen text; RecordTextCallback implements it, and
 * SelTimeDialog calls it on confirm.
 */
package flc.ast.dialog;

public interface TextSelectListener {
    void onSelected(String text);
}
