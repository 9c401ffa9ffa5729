/*
 * Runs the lock session as a foreground service and shows or hides the floating lock overlay
 * through the LockEventListener callbacks. onCreate attaches itself to LockManager and starts the
 * shared LockTaskChecker timing thread if it is not running. onStartCommand puts the service in
 * the foreground and passes any LockTask under the data extra to LockManager. onUpdateDuration
 * refreshes the overlay's date, weekday, clock and remaining-time labels. onDestroy detaches from
 * LockManager, stops the timing thread and hides the overlay.
 */
package com.valtaza.playphone.lib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.valtaza.playphone.lib.databinding.LayoutPpSollaLioBinding;
import com.valtaza.playphone.lib.db.LockTask;

import app.dispatch.TaskRunner;
import app.sollalio.ContentFloatView;
import app.sollalio.SollaLioView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stark.common.basic.utils.TimeUtil;

@Keep
public class LockService extends Service implements LockEventListener {
    private static final String CHANNEL_LOCK = "channel_lock";
    private static final int NOTIFY_ID_FOR_FOREGROUND = 1100;
    private static final String TAG = "LockService";
    /**
     * Static, so it outlives each service instance and is picked up again by every later onCreate.
     */
    private static ContentFloatView sCustomSollaLioView;
    private static LockListener sListener;
    /**
     * Limits startForeground to one call per service instance; onDestroy resets it.
     */
    private boolean haveBeenForeground = false;
    private ContentFloatView mFloatView;
    private LockManager lockManager;

    private void hideFloatView() {
        ContentFloatView contentFloatView = this.mFloatView;
        if (contentFloatView != null) {
            contentFloatView.hide();
        }
    }

    /**
     * Takes effect only if set before onCreate. When it is null, showFloatView builds the default
     * SollaLioView.
     */
    public static void setCustomSollaLioView(ContentFloatView sCustomSollaLioView) {
        LockService.sCustomSollaLioView = sCustomSollaLioView;
    }

    private void setServiceToForeground() {
        if (this.haveBeenForeground) {
            return;
        }
        Notification.Builder builder = new Notification.Builder(getApplicationContext());
        // Notification channels exist only from API 26 (O); older versions build the notification
        // without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService("notification")).createNotificationChannel(new NotificationChannel(CHANNEL_LOCK, getString(R.string.str_lock), NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId(CHANNEL_LOCK);
        }
        Notification notification = builder.build();
        // The defaults field shapes the sound only before API 26; from then on the channel's
        // settings govern it.
        notification.defaults = Notification.DEFAULT_SOUND;
        startForeground(NOTIFY_ID_FOR_FOREGROUND, notification);
        this.haveBeenForeground = true;
    }

    private void showFloatView() {
        // The default overlay is created once and cached in mFloatView, so repeated onStart calls
        // show the same view.
        if (this.mFloatView == null) {
            SollaLioView sollaLioView = new SollaLioView();
            sollaLioView.windowMode = 3;
            sollaLioView.keepState = false;
            sollaLioView.alertEnabled = false;
            this.mFloatView = sollaLioView;
        }
        this.mFloatView.show();
    }

    public static void setListener(LockListener lockListener) {
    }

    public static void start(Context context) {
        // Starts the service without a task; onStartCommand then only ensures the foreground
        // state.
        context.startService(new Intent(context, LockService.class));
    }

    public static void startTask(Context context, LockTask task) {
        Intent intent = new Intent(context, LockService.class);
        // The LockTask travels as a Serializable extra under data, which onStartCommand reads
        // back.
        intent.putExtra("data", task);
        context.startService(intent);
    }

    @Override // android.app.Service
    @Nullable
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients reach the service only through start intents.
        return null;
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
        this.mFloatView = sCustomSollaLioView;
        this.lockManager = LockManager.getInstance();
        // LockManager holds a plain reference to this service, which onDestroy sets back to null.
        this.lockManager.lockService = this;
        LockTaskChecker timer = LockTaskChecker.getInstance();
        // Start the timing thread only once
        if (timer.handlerThread == null) {
            HandlerThread thread = new HandlerThread("timing");
            timer.handlerThread = thread;
            thread.start();
            // The handler uses the timing thread's looper, so the posted TaskRunner runs there
            // rather than on the main thread.
            Handler handler = new Handler(timer.handlerThread.getLooper());
            timer.handler = handler;
            handler.post(new TaskRunner(timer, 16));
        }
    }

    @Override // android.app.Service
    public void onDestroy() {
        super.onDestroy();
        this.haveBeenForeground = false;
        this.lockManager.lockService = null;
        LockTaskChecker timer = LockTaskChecker.getInstance();
        // Removing callbacks before quit drops pending timing work, and nulling both fields lets
        // the next onCreate start a new thread.
        if (timer.handlerThread != null) {
            timer.handler.removeCallbacksAndMessages(null);
            timer.handlerThread.quit();
            timer.handler = null;
            timer.handlerThread = null;
        }
        hideFloatView();
    }

    @Override // com.valtaza.playphone.lib.LockEventListener
    public void onEnd() {
        hideFloatView();
    }

    @Override // com.valtaza.playphone.lib.LockEventListener
    public void onStart() {
        showFloatView();
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        setServiceToForeground();
        // Intents without data, including the null intent of a sticky restart, only renew the
        // foreground state.
        if (intent != null && intent.hasExtra("data")) {
            LockTask lockTask = (LockTask) intent.getSerializableExtra("data");
            if (lockTask != null) {
                this.lockManager.startTask(lockTask);
            }
        }
        return START_STICKY;
    }

    @Override // com.valtaza.playphone.lib.LockEventListener
    public void onUpdateDuration(long ms) {
        ContentFloatView contentFloatView = this.mFloatView;
        if (contentFloatView != null) {
            // Assumes the overlay is a SollaLioView. A custom overlay of any other type throws
            // ClassCastException here.
            SollaLioView sollaLioView = (SollaLioView) contentFloatView;
            LayoutPpSollaLioBinding binding = sollaLioView.binding;
            if (binding != null) {
                // Each call rewrites all four labels in frameBottom; the date, weekday and clock
                // come from the current time, independent of ms.
                TextView dateView = (TextView) binding.frameBottom.findViewById(R.id.tv_yyyy_mm_dd);
                long now = System.currentTimeMillis();
                // Formatters are cached per thread because SimpleDateFormat is not thread-safe.
                DateFormat dateFormat = TimeUtils.getSafeDateFormat("yyyy/MM/dd");
                dateView.setText(dateFormat.format(new Date(now)));
                TextView weekView = (TextView) sollaLioView.binding.frameBottom.findViewById(R.id.tv_week);
                long weekTime = System.currentTimeMillis();
                // The weekday formatter uses a Chinese locale rather than the device default and
                // is built fresh on each call.
                weekView.setText(new SimpleDateFormat("E", Locale.CHINA).format(new Date(weekTime)));
                TextView timeView = (TextView) sollaLioView.binding.frameBottom.findViewById(R.id.tv_hh_mm_ss);
                long clockTime = System.currentTimeMillis();
                DateFormat timeFormat = TimeUtils.getSafeDateFormat("HH:mm:ss");
                timeView.setText(timeFormat.format(new Date(clockTime)));
                TextView countdownView = (TextView) sollaLioView.binding.frameBottom.findViewById(R.id.tv_countdown);
                String countdownText = TimeUtil.getHHmmss(ms);
                // Under one hour (3,600,000 ms) the countdown uses the shorter format: 125,000 ms
                // goes through getMmss, while 3,725,000 ms keeps getHHmmss.
                if (ms < 3600000L) {
                    countdownText = TimeUtil.getMmss(ms);
                }
                countdownView.setText(countdownText);
            }
        }
    }
}
