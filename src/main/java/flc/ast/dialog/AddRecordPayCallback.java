/*
 * Handles the result of a payment prompt raised from AddRecordDialog: for either value of paid, it
 * saves the held text into the dialog, closes the dialog, shows a loading indicator on the owning
 * HomeFragment and posts a TaskRunner for that fragment to run 500 ms later.
 */
package flc.ast.dialog;

import android.os.Handler;

import app.dispatch.TaskRunner;
import flc.ast.R;
import flc.ast.fragment.HomeFragment;

import stark.common.basic.event.usersys.IUserSysEvent;

public final class AddRecordPayCallback implements IUserSysEvent.IPayEventCallback {

    public final AddRecordDialog dialog;
    public final String text;

    public AddRecordPayCallback(AddRecordDialog dialog, String str) {
        this.dialog = dialog;
        this.text = str;
    }

    @Override
    public final void onPayOk(boolean paid) {
        AddRecordDialog dialog = this.dialog;
        String str = this.text;
        if (paid) {
            flc.ast.dialog.AddRecordDialog.addRecordText(dialog, str);
            dialog.dismiss();
            // The dialog's listener must be a HomeFragment, or this cast throws
            // ClassCastException.
            HomeFragment fragment = (HomeFragment) AddRecordDialog.getListener(dialog);
            fragment.showDialog(fragment.getString(R.string.loading));
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one.
            new Handler().postDelayed(new TaskRunner(fragment, 23), 500L);
            return;
        }
        flc.ast.dialog.AddRecordDialog.addRecordText(dialog, str);
        dialog.dismiss();
        HomeFragment fragment = (HomeFragment) AddRecordDialog.getListener(dialog);
        fragment.showDialog(fragment.getString(R.string.loading));
        new Handler().postDelayed(new TaskRunner(fragment, 23), 500L);
    }
}
