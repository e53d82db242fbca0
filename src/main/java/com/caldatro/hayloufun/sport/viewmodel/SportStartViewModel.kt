/*
 * Runs one workout session from the phone. start, pause, stop and updateDuration each set a state
 * on one shared UpdateSportRequest, send it to the watch over BLE on the IO dispatcher, and start,
 * pause or stop the phone-side step and calorie counter. The first start registers a receiver that
 * stores watch heart rate and totals, and updateTotals picks watch or phone figures from them.
 * updateDuration is the per-tick path: it derives distance, pace and speed from the map helper,
 * merges totals, uploads, then notifies the listener. The wake lock taken on first start is held
 * until onCleared.
 */
package com.caldatro.hayloufun.sport.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.PowerManager
import androidx.lifecycle.viewModelScope
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.alnovan.ext.isDeviceAvailable
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.data.SportMapHelper
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.data.sportcontrol.SportMobileDataControl
import com.caldatro.hayloufun.sport.map.control.RunningMapControl
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.WatchSportData
import app.common.NumberFormatUtils
import app.view.util.FloatParser
import app.task.TaskResult
import app.core.protocol.control.BleConfig
import app.core.protocol.callback.CallbackAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SportStartViewModel(application: Application) : BaseViewModel(application), SportMapHelper.ISportDistanceListener {

    lateinit var mapHelper: SportMapHelper

    /**
     * 数据接收
     */
    inner class SportDataReceiver : CallbackAdapter() {
        /**
         * START packets are not stored; any other packet replaces watchSportData, and heart is
         * appended to hrs only when hasHeartValue is set.
         */
        override fun onSportDataChanged(sportData: WatchSportData) {
            if (sportData.sportStatus != SportState.START) {
                watchSportData = sportData
                LogUtil.log("sportStart heart: ${sportData.heart}")
                if (sportData.hasHeartValue) {
                    runningData.sportHeart = sportData.heart
                    runningData.hrs.add(sportData.heart)
                }
            }

            // The listener gets every state except UPDATE and START.
            if (sportData.sportStatus != SportState.UPDATE && sportData.sportStatus != SportState.START) listerer?.onSportState(sportData.sportStatus)

            LogUtil.logTag(this@SportStartViewModel.className, "onSportDataChanged, data is $sportData")
        }

        override fun onStepDataChanged(stepData: RealStepData) {
            LogUtil.logTag(this@SportStartViewModel.className, "onStepDataChanged, data is $stepData")
        }

        override fun onReceiverResultData(result: TaskResult) {
            LogUtil.logTag(this@SportStartViewModel.className, "onReceiverResultData, data is $result")
        }
    }


    private var sportRequest = UpdateSportRequest()
    var runningData: SportRunningData = SportRunningData()
    /**
     * Makes the first start call differ from later resumes.
     */
    private var firstStart = true
    /**
     * Its zero values mean updateTotals uses phone figures until the watch sends data.
     */
    var watchSportData: WatchSportData = WatchSportData(0, SportState.STOP)
    private lateinit var mobileDataControl: SportMobileDataControl
    private var wakeLock: PowerManager.WakeLock? = null
    var listerer: IBleDataListerer? = null


    /**
     * The first call records the start time in seconds, begins phone step counting, registers the
     * watch receiver and sends START. Later calls, such as a resume after pause, send CONTINUE.
     * Every call stamps the current sport type on the request.
     */
    fun start() {
        if (firstStart) {
            acquireWakeLock()
            mobileDataControl.startCalStep()
            runningData.startTime = System.currentTimeMillis() / 1000
            firstStart = false
            sportRequest.sportState = SportState.START
            registerWatchReceiver()
        } else {
            sportRequest.sportState = SportState.CONTINUE
        }
        sportRequest.sportType = SportCache.sportType
        uploadSportState(sportRequest)
        mobileDataControl.startSport()
    }

    fun stop() {
        sportRequest.sportState = SportState.STOP
        uploadSportState(sportRequest)
        mobileDataControl.stopSport()
    }

    /**
     * cal and speed are read before calculateSpeedDistance and updateTotals refresh runningData,
     * so this upload carries the calories and pace from the previous call together with the
     * current distance and duration.
     */
    fun updateDuration(duration: Long) {
        sportRequest.sportState = SportState.UPDATE
        runningData.duration = duration
        sportRequest.dur = duration.toInt()
        // totalKcal is held as a string, so it is parsed and then truncated to an Int.
        sportRequest.cal = FloatParser.parse(runningData.totalKcal).toInt()
        sportRequest.speed = runningData.pace
        calculateSpeedDistance(duration, mapHelper.mDistance)
        updateTotals()
        uploadSportState(sportRequest)
        listerer?.onSportDataChanged(runningData)
    }

    /**
     * 更新手机上的数据 or 手表的数据
     */
    fun updateTotals() {
        if (HyApplication.mApp.isWatchConnected()) {
            // For rides only watch values count, even when they are zero. Other types fall back to
            // the phone's step and calorie counts while the watch reports 0.
            when (SportCache.sportType) {
                SportTypeManager.SPORTTYPE_RIDE -> {
                    runningData.totalKcal = watchSportData.kcal.toString()
                    runningData.totalSteps = watchSportData.step
                }
                else -> {
                    runningData.totalKcal = if (watchSportData.kcal > 0) watchSportData.kcal.toString() else mobileDataControl.mTotalCal.toString()
                    runningData.totalSteps = if (watchSportData.step > 0) watchSportData.step else mobileDataControl.steps
                }
            }
        } else {
            runningData.totalKcal = mobileDataControl.mTotalCal.toString()
            runningData.totalSteps = mobileDataControl.steps
        }
    }

    /**
     * Returns the launched Job. The upload is skipped without notice when no device is available,
     * and BLE errors are only logged, so callers never learn whether the state reached the watch.
     */
    fun uploadSportState(updateSportRequest: UpdateSportRequest) = viewModelScope.launch(Dispatchers.IO) {
        if (!isDeviceAvailable()) return@launch
        bleRequest { getControlHelper()?.updateSportState(updateSportRequest) }
            .catch { e ->
                LogUtil.logTag(className, "updateSportState error ${e.message}")
            }
            .collect {
                LogUtil.logTag(className, "updateSportState:${updateSportRequest.sportState}")
                when (updateSportRequest.sportState) {
                    SportState.STOP -> {
                    }
                    else -> {
                    }
                }
            }
    }

    init {
        observeBleState()
        mapHelper = SportMapHelper()
        mobileDataControl = SportMobileDataControl()
    }

    /**
     * Also called back by mapHelper once setMapControl has registered this object. distance is in
     * metres. Example: duration 600 and distance 1500 give 1.5 km, pace 400 per kilometre, and
     * sportRequest.distance 1500.
     */
    override fun calculateSpeedDistance(duration: Long, distance: Float) {
        mapHelper.calculateRealSpeed(duration.toInt(), distance)
        runningData.totalDistance = toKilometers(distance)
        // A zero distance gives pace 0 and avoids a division by zero.
        runningData.pace = if (runningData.totalDistance > 0) Math.round((duration) / runningData.totalDistance) else 0
        runningData.sportRealSpeed = mapHelper.realSpeedFloat
        runningData.sportRealSpace = mapHelper.realSpace
        sportRequest.distance = (runningData.totalDistance * 1000).toInt()
        sportRequest.dur = duration.toInt()
        sportRequest.realSpace = mapHelper.realSpace
        sportRequest.realSpeed = mapHelper.realSpeed
    }

    /**
     * Divides by 1000 and keeps three decimals, for example 1234f becomes 1.234.
     */
    private fun toKilometers(distance: Float): Float = NumberFormatUtils.divideRounded(distance, 1000f, 3)

    /**
     * Stops phone counting, detaches the watch receiver, frees the map helper and drops the wake
     * lock and listener, so nothing holds this object after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        mobileDataControl.release()
        watchControl?.removeReceiver(dataReceiver)
        mapHelper.release()
        releaseWakeLock()
        listerer = null
    }

    /**
     * One receiver instance, so the add in registerWatchReceiver and the remove in onCleared refer
     * to the same object.
     */
    private val dataReceiver by lazy { SportDataReceiver() }
    /**
     * Resolved once, on first use. It is null if the BLE service or its helper is absent at that
     * moment, and a later connection is not picked up.
     */
    private val watchControl: BleConfig? by lazy { HyApplication.mApp.watchBleComService?.watchControlHelper?.connection }

    /**
     * Registers this object as the distance listener, so map updates reach calculateSpeedDistance.
     */
    fun setMapControl(control: RunningMapControl.IRunningMapControl?) {
        mapHelper.mControl = control
        mapHelper.mSportDistanceListener = this
    }

    fun registerWatchReceiver() {
        watchControl?.addReceiver(dataReceiver)
    }

    @SuppressLint("InvalidWakeLockTag")
    fun acquireWakeLock() {
        // The null check stops a second lock from being created. The lock has no timeout and stays
        // held until releaseWakeLock runs.
        if (wakeLock == null) {
            val powerManager =
                HyApplication.mApp.getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
                SportStartViewModel::class.java.name
            )
            wakeLock?.acquire()
        }
    }

    private fun observeBleState() = viewModelScope.launch {
        // connection state is observed; no action is taken on changes
        WatchDataHelper.connectStateObserver.collect { state: Int ->
        }
    }

    /**
     * Clearing the field lets acquireWakeLock take a new lock later.
     */
    fun releaseWakeLock() {
        wakeLock?.let {
            it.release()
            wakeLock = null
        }
    }

    /**
     * Only a later start call resumes the session, which then sends CONTINUE.
     */
    fun pause() {
        sportRequest.sportState = SportState.PAUSE
        uploadSportState(sportRequest)
        mobileDataControl.pauseSport()
    }

    /**
     * Forwards the flag to the phone counter.
     */
    fun setRunning(isRunning: Boolean) {
        mobileDataControl.isRunning = isRunning
    }

    /**
     * onSportDataChanged fires after each updateDuration. onSportState fires from the watch
     * receiver for states other than UPDATE and START.
     */
    interface IBleDataListerer {
        fun onSportDataChanged(sportData: SportRunningData)
        fun onSportState(sportState: SportState)
    }
}
