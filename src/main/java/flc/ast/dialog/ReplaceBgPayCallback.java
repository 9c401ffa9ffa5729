/*
 * Runs after the background-replacement payment prompt: for either value of paid, it closes the
 * dialog and then passes the dialog's selected resource and path to its ReplaceBgCallback.
 */
package flc.ast.dialog;

import stark.common.basic.event.usersys.IUserSysEvent;

public final class ReplaceBgPayCallback implements IUserSysEvent.IPayEventCallback {

    public final ReplaceBgDialog dialog;

    public ReplaceBgPayCallback(ReplaceBgDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onPayOk(boolean paid) {
        ReplaceBgDialog dialog = this.dialog;
        if (paid) {
            dialog.dismiss();
            // The listener is called only after dismiss, so it runs with the dialog already
            // closed.
            ReplaceBgCallback listener = ReplaceBgDialog.getListener(dialog);
            String selPath = ReplaceBgDialog.getSelPath(dialog);
            listener.onReplaced(ReplaceBgDialog.getSelRes(dialog), selPath);
            return;
        }
        dialog.dismiss();
        ReplaceBgCallback listener = ReplaceBgDialog.getListener(dialog);
        String selPath = ReplaceBgDialog.getSelPath(dialog);
        listener.onReplaced(ReplaceBgDialog.getSelRes(dialog), selPath);
    }
}
