// Stand-in for the outside stark framework: resource helpers.
package stark.common.basic.utils;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;

public class ResUtil {
    public static String getStr(@StringRes int id) {
        return Utils.getApp().getString(id);
    }
}
