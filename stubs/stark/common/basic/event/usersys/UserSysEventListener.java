// Stand-in for the outside user-system service: listener for its events.
package stark.common.basic.event.usersys;

public interface UserSysEventListener {
    void onUserSysUnknownEvent(String eventTag);

    void onSelfPaySelectedEvent(String eventTag);

    void onSelfLoginClickEvent(String eventTag);
}
