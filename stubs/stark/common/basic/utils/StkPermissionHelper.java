// Stand-in for the outside stark framework: asks the system for permissions, after showing why.
package stark.common.basic.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    private final PermissionUtils mRequest;

    private StkPermissionHelper(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (!"stark.permission.ACCESS_IMAGE_VIDEO".equals(permission)) {
                list.add(permission);
            } else if (Build.VERSION.SDK_INT >= 33) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        mRequest = PermissionUtils.permission(list.toArray(new String[0]));
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mRequest.explain((activity, denied, shouldRequest) -> new AlertDialog.Builder(activity)
                .setMessage(desc)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, w) -> shouldRequest.start(true))
                .setNegativeButton(android.R.string.cancel, (d, w) -> shouldRequest.start(false))
                .show());
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mRequest.callback(callback::onResult);
        return this;
    }

    public void request() {
        mRequest.request();
    }

    public abstract static class ACallback {
        public void onGranted() {
        }

        public void onResult(boolean allGranted, @NonNull List<String> granted,
                             @NonNull List<String> deniedForever, @NonNull List<String> denied) {
            if (allGranted) {
                onGranted();
            }
        }
    }

    public abstract static class SimpleCallback extends ACallback {
        @Override
        public abstract void onResult(boolean allGranted, @NonNull List<String> granted,
                                      @NonNull List<String> deniedForever, @NonNull List<String> denied);
    }
}
