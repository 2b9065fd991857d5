package com.jalnomex.qtrunningbang.module.profile.stepcounter;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Counts steps from accelerometer samples. A step is a peak of the acceleration magnitude above
 * THRESHOLD that comes at least MIN_INTERVAL ms after the previous step. The running count is
 * CURRENT_SETP, which the mine tab shows, saves and restores.
 */
public class StepDetector implements SensorEventListener {

    public static int CURRENT_SETP = 0;

    /** m/s² a peak must pass; gravity alone gives about 9.8. */
    private static final float THRESHOLD = 11f;
    /** Steps closer together than this (ms) are shakes, not steps. */
    private static final long MIN_INTERVAL = 250;

    private float lastMagnitude = SensorManager.GRAVITY_EARTH;
    private boolean rising = false;
    private long lastStepTime = -MIN_INTERVAL;

    public StepDetector(Context context) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float magnitude = (float) Math.sqrt(x * x + y * y + z * z);
        long time = event.timestamp / 1000000;
        // The previous sample was a peak: the magnitude rose to it and now falls.
        if (rising && magnitude < lastMagnitude && lastMagnitude > THRESHOLD
                && time - lastStepTime >= MIN_INTERVAL) {
            CURRENT_SETP++;
            lastStepTime = time;
        }
        rising = magnitude > lastMagnitude;
        lastMagnitude = magnitude;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
