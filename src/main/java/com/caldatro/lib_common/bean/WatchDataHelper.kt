/*
 * Keeps one process-wide, lazily loaded copy of the watch config and watch info records on top of
 * CacheHelper storage, and publishes live watch state (battery, connection, power-save mode, watch
 * face, distance unit, device address, weather) through flows. getWatchData and getWatchInfoData
 * read the stored parcelable under configKey or watchInfoKey on first call and keep it in memory.
 * cacheIdChange and clearWatchData set those copies back to null, so the next getter reads storage
 * again. Setters change the cached WatchConfigData, some pass it to WatchInfoSaver, and then push
 * the new value to the matching flow.
 */
package com.caldatro.lib_common.bean

import android.text.format.DateFormat
import androidx.annotation.IntRange
import app.cache.CacheHelper
import app.view.util.WatchInfoSaver
import app.common.MmkvStore
import app.util.AppContext
import com.caldatro.lib_common.ktx.emitValue
import com.caldatro.lib_common.ktx.getLatestValue
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

object WatchDataHelper : CacheHelper() {
    const val TAG = "WatchDataHelper"
    /**
     * In-memory copies of the stored records; null means the next getter must load them again from
     * storage.
     */
    private var watchConfigData: WatchConfigData? = null
    private var watchInfoData: WatchInfoData? = null

    const val configKey = "WatchData"

    const val watchInfoKey = "WatchInfoData"
    @IntRange(from = 0, to = 2)
    private var timeFormat: Int = 0
    var hasInitSuccess = true
    var isWatchInDfuState = false

    /**
     * Drops both in-memory records when the cache id changes, so later getters reload instead of
     * returning records read before the change.
     */
    override fun cacheIdChange() {
        super.cacheIdChange()
        watchConfigData = null
        watchInfoData = null
    }

    @Synchronized
    fun clearWatchData(clearAll: Boolean = true) {
        watchConfigData = null
        removeData(configKey)
        if (clearAll) {
            watchInfoData = null
            removeData(watchInfoKey)
            MmkvStore.remove("last_connect_mac")
        }
        MmkvStore.remove("alnovan_watch_last_language")
        // Reading batteryValueObserver here runs its lazy initializer if it has not run yet, which
        // loads the config again before the value is set to 0.
        batteryValueObserver.value = 0
        connectStateObserver.emitValue(0)
        powerSaveModeObserver.tryEmit(0)
        curDeviceAddressObServer.value = ""
    }

    fun getConnectState() = connectStateObserver.getLatestValue()

    /**
     * Replay of 1 means a collector that starts late still gets the most recent change.
     */
    val watchInfoChange = MutableSharedFlow<Any>(1)

    /**
     * 手表电量的变化
     */
    val batteryValueObserver by lazy { MutableStateFlow(getWatchData().batteryValue) }

    /**
     * 手表省点模式
     */
    val powerSaveModeObserver = MutableSharedFlow<Int>(1)

    /**
     * 当前表盘的变化
     */
    val currentWatchFaceIdObserver = MutableStateFlow("")

    /**
     * 手表连接状态
     */
    val connectStateObserver = MutableSharedFlow<Int>(1)

    val distanceUnitObserver = MutableStateFlow("unit_km")

    /**
     * 绑定的手表的MAC地址
     */
    val curDeviceAddressObServer = MutableStateFlow("")

    val weatherDataUpdateObserver = MutableStateFlow<WeatherData?>(null)


    @Synchronized
    fun getWatchData(): WatchConfigData {
        // Synchronized so that two threads cannot both load the record; a null result from
        // getParcelable gives a default WatchConfigData, so the method never returns null.
        if (watchConfigData == null) {
            watchConfigData = getParcelable(configKey, WatchConfigData::class.java)
                ?: WatchConfigData()
        }
        return watchConfigData!!
    }

    @Synchronized
    fun getWatchInfoData(): WatchInfoData {
        if (watchInfoData == null) {
            watchInfoData = getParcelable(watchInfoKey, WatchInfoData::class.java)
                ?: WatchInfoData()
        }
        return watchInfoData!!
    }


    /**
     * Turns off only nightBOMonitor and saves the config; every other field is kept.
     */
    fun resetWatchData() {
        val watchData = getWatchData()
        watchData.nightBOMonitor.enable = false
        WatchInfoSaver.saveWatchConfig(watchData)
    }

    fun setBatteryValue(batteryValue: Int) {
        val watchData = getWatchData()
        watchData.batteryValue = batteryValue
        WatchInfoSaver.saveWatchConfig(watchData)
        batteryValueObserver.value = batteryValue
    }


    // 0 表示跟随系统设置：24 小时制为 1，12 小时制为 2
    fun getTimeFormat(): Int {
        val value = getWatchData().timeFormat
        return if (value != 0) {
            value
        } else {
            if (DateFormat.is24HourFormat(AppContext.context)) {
                1
            } else {
                2
            }
        }
    }

    fun setTimeFormat(value: Int) {
        getWatchData().timeFormat = value
        this.timeFormat = value
    }


    fun updateConnectState(value: Int) {
        // Emits only when the value differs from the latest one, so collectors never see the same
        // state twice in a row.
        if (connectStateObserver.getLatestValue() == value) {
            return
        }
        connectStateObserver.emitValue(value)
    }


    fun isSupportLanguageSetting(): Boolean {
        with(getWatchData()) {
            // True if any one of the three firmware or config flags reports language support.
            return watchFwInfo.langVersion > 0
                    || watchConfig.isSupportWatchLanguageSetting
                    || watchConfig.isSupportLanguagePackageUpdate
        }
    }

    fun weatherDataUpdate(data: WeatherData?) {
        // A null argument is ignored, so the weather already published stays in the flow.
        if (data == null) {
            return
        }
        weatherDataUpdateObserver.value = data
    }
}
