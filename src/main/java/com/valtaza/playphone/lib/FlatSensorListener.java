/*
 * Turns gravity sensor readings into a lay-flat signal for LockSensorManager. Each event with at
 * least three values is reduced to one boolean and passed to dispatchFlatState; accuracy changes
 * are ignored.
 */
package com.valtaza.playphone.lib;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class FlatSensorListener implements SensorEventListener {
    public final LockSensorManager manager;

    public FlatSensorListener(LockSensorManager manager) {
        this.manager = manager;
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        // Null or short value arrays are skipped, not reported as not flat.
        if (values == null || values.length < 3) {
            return;
        }
        // For example (0.3, -0.5, 9.7) counts as flat, while (0.3, 2.0, 9.5) does not because y
        // exceeds 1.
        float x = values[0];
        float y = values[1];
        float z = values[2];
        // Flat when gravity acts almost entirely along the z axis
        LockSensorManager.dispatchFlatState(this.manager, Math.abs(x) < 1.0f && Math.abs(y) < 1.0f && Math.abs(z) > 9.0f);
    }
}
