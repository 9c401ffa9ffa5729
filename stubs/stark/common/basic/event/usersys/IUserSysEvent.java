// Stand-in for the outside billing service: payment request and its result callback.
package stark.common.basic.event.usersys;

import android.app.Activity;

public interface IUserSysEvent {
    void payEvent(Activity activity, IPayEventCallback callback);

    interface IPayEventCallback {
        void onPayOk(boolean paid);
    }
}
