/*
 * Callback that HomeFragment implements; onPayed makes it reload the stored records.
 */
package flc.ast.dialog;

public interface RecordListener {
    void onPayed();
}
