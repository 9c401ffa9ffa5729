/*
 * Base class for floating windows whose content is a plain View, giving them a full-screen overlay
 * layout and working with the shared AppMonitor. If LockManager reports running when the window
 * hides, the window is handed to AppMonitor and a worker thread starts, posting its first poll one
 * second later. Showing stops that worker and posts a TaskRunner onto the content view. The
 * worker-thread field doubles as the "polling active" flag, so each show undoes what the preceding
 * hide started.
 */
package app.sollalio;

import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.WindowManager;

import com.valtaza.playphone.lib.AppMonitor;
import com.valtaza.playphone.lib.LockManager;

import floatwindow.FloatWindowHolder;
import app.dispatch.TaskRunner;

import stark.common.basic.floating.BaseFloatView;
import stark.common.basic.utils.DensityUtil;

/**
 * 内容都为View的浮动窗
 */
public abstract class ContentFloatView extends BaseFloatView {
    /**
     * Static accessor that exposes the protected mContentView to code outside this class
     * hierarchy.
     */
    public static View contentViewOf(ContentFloatView floatView) {
        return floatView.mContentView;
    }

    @Override
    public final WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams wmLayoutParams = new WindowManager.LayoutParams();
        wmLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        wmLayoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        wmLayoutParams.format = PixelFormat.TRANSPARENT;

        wmLayoutParams.width = DensityUtil.getWith(mContext);
        // The status bar height is added to the height so the overlay also covers the status bar
        // strip, which FLAG_LAYOUT_NO_LIMITS allows.
        wmLayoutParams.height = DensityUtil.getHeight(mContext) + DensityUtil.getStatusBarHeight(mContext);
        return wmLayoutParams;
    }

    @Override
    public void hide() {
        super.hide();
        if (LockManager.getInstance().running) {
            AppMonitor.getInstance().floatWindow = new FloatWindowHolder(this);
            AppMonitor appMonitor = AppMonitor.getInstance();
            // start polling the foreground app on a background thread
            if (appMonitor.workerThread == null) {
                appMonitor.workerThread = new HandlerThread("whiteApp");
                appMonitor.workerThread.start();
                appMonitor.workerHandler = new Handler(appMonitor.workerThread.getLooper());
                appMonitor.foregroundApp = null;
                appMonitor.workerHandler.postDelayed(appMonitor.pollRunnable, 1000L);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        AppMonitor appMonitor = AppMonitor.getInstance();
        if (appMonitor.workerThread != null) {
            // Pending polls are removed before the thread quits so none run afterwards, and
            // workerThread is nulled so the next hide can start polling again.
            appMonitor.workerHandler.removeCallbacksAndMessages(null);
            appMonitor.workerThread.quit();
            appMonitor.workerThread = null;
            appMonitor.foregroundApp = null;
        }
        // Posting to the content view makes the task run later on the view's thread, rather than
        // inside show.
        mContentView.post(new TaskRunner(this, 29));
    }
}
