// Stand-in for the outside billing service: every payment answers unpaid; only test code sets paid.
package stark.common.basic.event.usersys;

import android.app.Activity;

public class UserSysEventProxy implements IUserSysEvent {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();
    static boolean paid;

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    @Override
    public void payEvent(Activity activity, IPayEventCallback callback) {
        callback.onPayOk(paid);
    }
}
