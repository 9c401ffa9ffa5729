// Stand-in for the outside stark framework: intent helpers.
package stark.common.basic.utils;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.blankj.utilcode.util.Utils;

public class IntentUtil {
    public static String getPckNameByIntent(Intent intent) {
        ResolveInfo info = Utils.getApp().getPackageManager().resolveActivity(intent, 0);
        return info == null || info.activityInfo == null ? "" : info.activityInfo.packageName;
    }
}
