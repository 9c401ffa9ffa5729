/*
 * Watches the gravity sensor and reacts on the lock overlay when the phone is laid down or lifted.
 * FlatSensorListener feeds each reading through dispatchFlatState into notifyPhoneLayFlatOrNot,
 * which reaches the SollaLioView through the registered listener's owner. Lying flat stops and
 * releases any alert player. Lifting can start the alert with a short vibration and swap in the
 * phone-raise panel. Nothing happens until setListener has supplied a listener, and the registered
 * flag makes repeated register or unregister calls do nothing.
 */
package com.valtaza.playphone.lib;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.VibrateUtils;

import app.sollalio.ActionClickListener;
import app.sollalio.SollaLioView;

@Keep
public class LockSensorManager {
    private static final String TAG = "LockSensorManager";
    private static LockSensorManager sInstance;
    private SensorEventListener eventListener;
    private LockListener listener;
    private SensorManager mSensorManager;
    /**
     * Tracks whether eventListener is attached, making register and unregister idempotent.
     */
    private boolean registered = false;

    private LockSensorManager() {
        this.eventListener = new FlatSensorListener(this);
        this.mSensorManager = (SensorManager) Utils.getApp().getSystemService("sensor");
    }

    /**
     * Static bridge so FlatSensorListener can reach the private notifyPhoneLayFlatOrNot.
     */
    public static void dispatchFlatState(LockSensorManager manager, boolean flat) {
        manager.notifyPhoneLayFlatOrNot(flat);
    }

    public static synchronized LockSensorManager getInstance() {
        if (sInstance == null) {
            sInstance = new LockSensorManager();
        }
        return sInstance;
    }

    private void notifyPhoneLayFlatOrNot(boolean flat) {
        if (flat) {
            LockListener lockListener = this.listener;
            if (lockListener != null) {
                // Assumes the listener is an OwnerLockListener whose owner field holds the
                // SollaLioView. Any other listener type throws ClassCastException.
                SollaLioView floatView = (SollaLioView) ((OwnerLockListener) lockListener).owner;
                MediaPlayer mediaPlayer = floatView.alertPlayer;
                // A null player means nothing to stop; clearing the field after release keeps a
                // second flat event from touching a released player.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    floatView.alertPlayer.release();
                    floatView.alertPlayer = null;
                    return;
                }
                return;
            }
            return;
        }
        LockListener lockListener = this.listener;
        if (lockListener != null) {
            SollaLioView floatView = (SollaLioView) ((OwnerLockListener) lockListener).owner;
            // Sound and a 100 ms vibration fire on a non-flat reading only while alertEnabled is
            // false.
            if (!floatView.alertEnabled) {
                SollaLioView.startAlert(floatView);
                VibrateUtils.vibrate(100L);
            }
            if (!floatView.keepState && !floatView.alertEnabled) {
                Object tag = floatView.binding.frameTop.getTag();
                // Tag 1 on frameTop marks the phone-raise panel as already shown, so later
                // non-flat readings do not rebuild it; any other tag clears the panel and inflates
                // feature_item_phone_raise with its three buttons wired to ActionClickListener
                // actions 7, 8 and 9.
                if (tag == null || !(tag instanceof Integer) || (Integer) tag != 1) {
                    floatView.clearPanel();
                    floatView.binding.frameTop.setTag(1);
                    View panel = LayoutInflater.from(SollaLioView.contextOf(floatView)).inflate(R.layout.feature_item_phone_raise, null);
                    floatView.binding.frameTop.addView(panel);
                    panel.findViewById(R.id.btn_close).setOnClickListener(new ActionClickListener(floatView, 7));
                    panel.findViewById(R.id.btn_exit).setOnClickListener(new ActionClickListener(floatView, 8));
                    panel.findViewById(R.id.btn_turn_off).setOnClickListener(new ActionClickListener(floatView, 9));
                }
            }
        }
    }

    public void register() {
        SensorManager sensorManager;
        if (this.registered || (sensorManager = this.mSensorManager) == null) {
            return;
        }
        // 500000 µs requests a reading about every half second; with a null sensor service,
        // registration is skipped and the flag stays false.
        sensorManager.registerListener(this.eventListener, sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY), 500000);
        this.registered = true;
    }

    public void setListener(LockListener listener) {
        this.listener = listener;
    }

    public void unregister() {
        SensorManager sensorManager;
        if (this.registered && (sensorManager = this.mSensorManager) != null) {
            sensorManager.unregisterListener(this.eventListener, sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY));
            this.registered = false;
        }
    }
}
