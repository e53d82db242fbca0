/*
 * Turns orientation sensor readings into a heading in degrees that accounts for the screen
 * rotation, and passes it to one listener. Callers create the helper, set the listener, then call
 * register and later unregister. Each reading first passes a 100 ms time throttle. The screen
 * rotation is then added and the sum wrapped into about -180..180. Changes smaller than 3 degrees
 * are dropped, and only then is the value stored in degree and reported.
 */
package com.caldatro.hayloufun.sport.map;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

/**
 * 方向传感器辅助类
 *
 */
public class SensorEventHelper implements SensorEventListener {
    public SensorManager sensorManager;  //定义一个SensorManager
    public Sensor sensor;
    public Context context;
    /**
     * Time of the last reported heading; together with minIntervalMs it limits callbacks to at
     * most one per 100 ms.
     */
    public long lastUpdateTime = 0;
    public final int minIntervalMs = 100;
    public SensorEventHelper(Context context) {
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }


    /**
     * 获取当前手机的旋转角度（0,90,180,-90）
     */
    public static int getScreenRotation(Context context) {
        // Maps the Surface rotation constants to degrees; ROTATION_270 becomes -90, and any other
        // value, including ROTATION_0, gives 0.
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return -90;
        }
        return 0;
    }

    /**
     * 注册传感器监听
     */
    public void register() {
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * 销毁传感器监听
     */
    public void unregister()
    {
        sensorManager.unregisterListener(this,sensor);
    }

    /**
     * 上一次回调的方向角度
     */
    public float degree;
    @Override
    public void onSensorChanged(SensorEvent event) {
        // lastUpdateTime is updated only after a value is delivered, so readings dropped by the
        // 3-degree rule do not restart the 100 ms window.
        if (System.currentTimeMillis() - lastUpdateTime < minIntervalMs) {
            return;
        }

        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            //方向不断变化
            float x = event.values[SensorManager.DATA_X];
            // Java's % keeps the sign of the left operand. For x=350 with rotation 90 the result
            // is 440%360=80. For x=200 with rotation 0 it is 200, which the next check turns into
            // -160.
            float ret = (x + getScreenRotation(context))%360;
            if(ret>180) {
                ret -= 360;
            } else if(ret <-180) {
                ret += 360;
            }

            // Small jitter is ignored: with degree 10, a new value of 12 returns here. A NaN value
            // fails this comparison and goes on to the NaN check below.
            if ((Math.abs(degree - ret) < 3)) {
                return;
            }
            if (Float.isNaN(ret))
                ret = 0;
            degree = ret;
            // The listener is optional; without it the heading is still kept in degree.
            if (listener != null) {
                listener.onSensorChanged(ret);
            }
            lastUpdateTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Receives the normalized, rotation-adjusted heading in degrees.
     */
    public interface OnSensorChangeListener {
        void onSensorChanged(float x);
    }

    public OnSensorChangeListener listener;

    public void setOnSensorChangeListener(OnSensorChangeListener l) {
        listener = l;
    }
}
