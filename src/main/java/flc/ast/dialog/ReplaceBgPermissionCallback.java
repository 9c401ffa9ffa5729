/*
 * Once the permission is granted, configures the shared PictureConfig for a single-image pick and
 * opens PictureSelectActivity from the activity hosting ReplaceBgDialog, with an AdEventRouter
 * built on this callback installed as the picker callback.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.content.Intent;

import com.valtaza.picselect.activity.PictureSelectActivity;

import java.lang.ref.WeakReference;

import config.PictureConfig;
import adapters.AdEventRouter;
import selector.ActivityHolder;
import stark.common.basic.utils.StkPermissionHelper;

public final class ReplaceBgPermissionCallback extends StkPermissionHelper.ACallback {

    public final ReplaceBgDialog dialog;

    public ReplaceBgPermissionCallback(ReplaceBgDialog replaceBgDialog) {
        this.dialog = replaceBgDialog;
    }

    @Override
    public final void onGranted() {
        ReplaceBgDialog dialog = this.dialog;
        Activity activity = ReplaceBgDialog.getHostActivity(dialog);
        ActivityHolder holder = new ActivityHolder();
        // The host activity is held only through a WeakReference inside ActivityHolder, and both
        // the intent and startActivity go through holder.getActivity().
        holder.activityRef = new WeakReference<>(activity);
        new WeakReference<>(null);
        // Lazily created shared picker configuration
        if (PictureConfig.instance == null) {
            synchronized (PictureConfig.class) {
                if (PictureConfig.instance == null) {
                    PictureConfig.instance = new PictureConfig(0);
                }
            }
        }
        PictureConfig config = PictureConfig.instance;
        config.mode = 3;
        config.maxCount = 9;
        config.callback = null;
        // config2 is the same object as config, so the values left in force are mode 1, maxCount 1
        // and the AdEventRouter callback; because instance is static, they apply to every later
        // user of PictureConfig.
        PictureConfig config2 = PictureConfig.instance;
        config2.mode = 1;
        config2.maxCount = 1;
        config2.callback = new AdEventRouter(this, 26);
        Intent intent = new Intent(holder.getActivity(), PictureSelectActivity.class);
        holder.getActivity().startActivity(intent);
    }
}
