/*
 * Counts steps for a sport session from the phone's step counter sensor and estimates calories
 * from them at growing step intervals. startCalStep registers one listener. While running, each
 * sensor event advances the session count. While paused, each event moves the base forward, so
 * steps taken during a pause are dropped. release unregisters the listener.
 */
package com.caldatro.hayloufun.sport.data.sportcontrol

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.metrics.DistanceCalc
import app.view.util.FloatParser
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.alnovan.bean.UserInfo
import com.caldatro.alnovan.manager.UserInfoManager

class SportMobileDataControl : SportBaseDataControl() {


    var sensorManager: SensorManager? = null //传感器管理

    var sensor: Sensor? = null

    var sensorListener: SensorEventListener? = null

    var steps = 0 //步数

    var mTotalCal = 0f//总卡路里

    var STEP_INTERVAL = 20

    var prePauseSteps = 0//暂停的时候，之前有的步数

    var prePauseTotalSteps = 0//启动后，传感器中记录的步数

    /**
     * A non-null sensorManager means setup already happened, so repeated calls register the
     * listener only once.
     */
    override fun startCalStep() {
        if (sensorManager != null) {
            return
        }
        sensorManager = Utils.getApp().getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        sensorListener = object : SensorEventListener {
            //传感器变化
            override fun onSensorChanged(sensorEvent: SensorEvent) {
                // The step counter reports a cumulative total, so the session count comes from the
                // difference against a saved base.
                val totalSteps = sensorEvent.values[0].toInt()
                //开始运动
                if (isRunning) {
                    // The first running event has no base yet, so its own total becomes the base
                    // and the count starts from the cached pause steps.
                    if (prePauseTotalSteps <= 0) {
                        prePauseTotalSteps = totalSteps
                    }
                    //所有步数 减去 暂停时传感器记录的步数  再加上之前暂停的步数
                    steps = (totalSteps - prePauseTotalSteps) + prePauseSteps
                    // Example: base 1000, total 1050 and no earlier steps give 50. Since 50/20 = 2
                    // > 1, the interval becomes 40 and calories are recomputed. Later recomputes
                    // come at 80, 120 and 160 steps.
                    if ((steps / STEP_INTERVAL) > 1) {
                        STEP_INTERVAL += 20
                        mTotalCal = calCalorie()
                    }
                    //暂停状态
                } else {
                    // With 50 cached steps and the base moved to 1080, a resumed event at 1100
                    // gives 20 + 50 = 70.
                    prePauseSteps = steps//缓存之前的步数
                    prePauseTotalSteps = totalSteps//缓存传感器中获取的步数

                }
                LogUtils.e("module_sport_tag", "totalSteps=$totalSteps steps=$steps cal=$mTotalCal")
            }

            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

            }
        }
        LogUtils.e("module_sport_tag","${sensorManager?.registerListener(sensorListener,sensor,SensorManager.SENSOR_DELAY_FASTEST)}")
    }

    //计算卡路里
    fun calCalorie(): Float {
        val userInfo: UserInfo = UserInfoManager.getInstance().getUserInfo() ?: return 0f
        return DistanceCalc.estimate(
            steps,
            FloatParser.parse(userInfo.stature).toInt(),
            FloatParser.parse(userInfo.weight).toInt(),
            userInfo.sex == 1,
            1
        )
    }


    override fun release() {
        sensorManager?.unregisterListener(sensorListener, sensor)
    }


}
