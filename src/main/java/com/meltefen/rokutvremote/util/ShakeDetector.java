/*
 * Call register to start receiving accelerometer events and unregister to stop. Each event's x, y
 * and z values are divided by standard gravity, and the length of the resulting vector is compared
 * with 2.7. A shake also needs more than 500 ms since the last reported one. Because lastShake
 * starts at 0, the first event above the threshold is always reported.
 */
package com.meltefen.rokutvremote.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer and reports a shake when the acceleration passes 2.7 g, at most once
 * every half second.
 */
public class ShakeDetector implements SensorEventListener {
    private static final float SHAKE_THRESHOLD_GRAVITY = 2.7f;
    private static final long SHAKE_INTERVAL_MS = 500;

    public interface ShakeListener {
        void onShake();
    }

    private final SensorManager sensorManager;
    private ShakeListener shakeListener;
    private long lastShake;

    public ShakeDetector(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setShakeListener(ShakeListener shakeListener) {
        this.shakeListener = shakeListener;
    }

    public void register() {
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    public void unregister() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0] / SensorManager.GRAVITY_EARTH;
        float y = event.values[1] / SensorManager.GRAVITY_EARTH;
        float z = event.values[2] / SensorManager.GRAVITY_EARTH;
        long now = System.currentTimeMillis();
        // For example, (3g, 0, 0) scales to (3, 0, 0) with length 3 > 2.7 and counts. A phone at
        // rest reads (0, 0, g), length 1, so gravity alone never triggers.
        if (Math.sqrt(x * x + y * y + z * z) > SHAKE_THRESHOLD_GRAVITY && now - lastShake > SHAKE_INTERVAL_MS) {
            // Updated even when no listener is set, so such a shake still starts the 500 ms quiet
            // window.
            lastShake = now;
            if (shakeListener != null) {
                shakeListener.onShake();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
