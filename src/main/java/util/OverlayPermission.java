package util;

import com.blankj.utilcode.util.PermissionUtils;

public final class OverlayPermission {
    /**
     * Whether the lock overlay may be drawn over other apps.
     */
    public static boolean hasPermission() {
        return PermissionUtils.isGrantedDrawOverlays();
    }
}
