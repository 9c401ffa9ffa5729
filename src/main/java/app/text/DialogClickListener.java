/*
 * Routes a dialog button click by type. Type 0 acts through the owning listener, type 1 records
 * agreement to the user terms on the activity, and any other type refuses an SSL error raised in a
 * pay web page.
 */
package app.text;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import app.h5.SslErrorPrompt;
import app.log.EventLog;
import app.paysdk.PayContext;
import app.util.RuntimeUtils;

import com.alipay.sdk.app.H5PayActivity;
import com.blankj.utilcode.util.i_2;

import com.valtaza.playphone.lib.OwnerLockListener;

import stark.common.core.base.BaseActivityWithTerms;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int type;

    public DialogClickListener(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Type 0 and 1 need an OwnerLockListener owner; any other type needs an SslErrorPrompt,
        // else the cast throws.
        switch (this.type) {
            case 0:
                ((OwnerLockListener) this.owner).getClass();
                i_2.g();
                return;
            case 1:
                ((BaseActivityWithTerms) ((OwnerLockListener) this.owner).owner).onUserTermsAgree();
                return;
            default:
                SslErrorPrompt prompt = (SslErrorPrompt) this.owner;
                ((SslErrorHandler) prompt.handler).cancel();
                EventLog.record(((PayContext) prompt.payContext).context, "net", "SSLDenied", "2");
                RuntimeUtils.lastResult = RuntimeUtils.cancelResult();
                ((H5PayActivity) prompt.activity).finish();
                return;
        }
    }
}
