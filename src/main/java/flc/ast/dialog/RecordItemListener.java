/*
 * One-method callback; RecordFragmentListener answers onAdd by refreshing the record page.
 */
package flc.ast.dialog;

public interface RecordItemListener {
    void onAdd();
}
