/*
 * Runs step detection in a service: on creation it registers a StepDetector for the default
 * accelerometer at the fastest sensor rate, and on destruction it unregisters that detector.
 * onBind returns null, so clients cannot bind to it.
 */
package com.jalnomex.qtrunningbang.module.profile.stepcounter;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.IBinder;

public class StepCounterService extends Service {
    private SensorManager mSensorManager;
    private StepDetector detector;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        detector = new StepDetector(this);
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensorManager.registerListener(detector, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_FASTEST);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops accelerometer events from reaching the detector after the service is
        // gone.
        mSensorManager.unregisterListener(detector);
    }
}
