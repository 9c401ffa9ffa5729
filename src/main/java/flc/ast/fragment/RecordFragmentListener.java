/*
 * Refreshes RecordFragment after an item is added: it shows the loading dialog, then posts a
 * TaskRunner built with this listener and the value 25 on the main looper after 500 ms.
 */
package flc.ast.fragment;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.TaskRunner;

import flc.ast.R;
import flc.ast.dialog.RecordItemListener;
import flc.ast.dialog.Refreshable;

public class RecordFragmentListener implements RecordItemListener, Refreshable {
    public final RecordFragment fragment;

    public RecordFragmentListener(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdd() {
        refresh();
    }

    @Override
    public void refresh() {
        fragment.showDialog(fragment.getString(R.string.loading));
        // The Handler is bound to the main looper, so the runner runs on the UI thread whichever
        // thread calls refresh.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(this, 25), 500L);
    }
}
