/*
 * Turns orientation-sensor readings into a heading relative to the screen for a single listener.
 * The constructor looks up the default orientation sensor, and registerSensor and unregisterSensor
 * attach and detach this object, so callers pair them. Each event adds the display rotation to the
 * azimuth and folds the result into about -180 to 180 degrees. The heading is reported only when
 * at least 100 ms have passed since the last report and it differs from the previous heading by 3
 * degrees or more.
 */
package com.caldatro.alnovan.utils.map;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

@SuppressWarnings("deprecation")
public class SensorEventHelper implements SensorEventListener {

    public Context context;

    public SensorManager sensorManager;

    // orientation sensor
    public Sensor sensor;

    // Record the direction in which the device is currently pointing
    public float currentDegree;

    // The time of the response of the last: rotation
    public long lastChangeTime = 0;

    // Minimum reaction time: ms
    public final int minInterval = 100;


    // Callback interface when sensor direction changes
    public interface OnSensorChangeListener {
        void onSensorChanged(float direction);
    }

    public OnSensorChangeListener sensorChangeListener;

    public SensorEventHelper(Context context) {
        this.context = context;
        this.sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
        this.sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void registerSensor() {
        this.sensorManager.registerListener(this, this.sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unregisterSensor() {
        this.sensorManager.unregisterListener(this, this.sensor);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentTime = System.currentTimeMillis();
        //After 100ms, sensor control
        if ((currentTime - lastChangeTime) < minInterval) {
            return;
        }

        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float x = event.values[SensorManager.DATA_X];
            // Example: azimuth 300 with rotation 0 gives 300, which folds to -60; azimuth 350 with
            // ROTATION_90 gives 440 % 360 = 80. Java's % keeps the sign, so a negative sum stays
            // negative.
            float z = (x + getDisplayRotation(context)) % 360;
            if (z > 180) {
                z = z - 360;
            } else if (z < -180) {
                z = z + 360;
            }
            // Ignore small movements
            if (!(Math.abs(currentDegree - z) < 3)) {
                if (Float.isNaN(z)) {
                    z = 0;
                }
                currentDegree = z;
                if (sensorChangeListener != null) {
                    sensorChangeListener.onSensorChanged(currentDegree);
                }
                lastChangeTime = System.currentTimeMillis();
            }
        }
    }

    public static int getDisplayRotation(Context context) {
        int r = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();
        switch (r) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                // ROTATION_270 is returned as -90, which equals 270 modulo 360; ROTATION_0 and any
                // other value give 0.
                return -90;
        }
        return 0;
    }

    public void setOnSensorChangeListener(
            OnSensorChangeListener sensorChangeListener) {
        this.sensorChangeListener = sensorChangeListener;
    }

}
