/*
 * Defines the default, mostly inert control surface for a BLE smart watch, which watch-model
 * subclasses override one method at a time. Queries and commands return cold Kotlin Flows, so
 * nothing runs until a caller collects them, and each new collection runs the body again. A few
 * history reads take success and error callbacks instead of returning a Flow. Most Flow methods
 * pass the flow builder a separate closure object built with no arguments, so none of the call's
 * arguments can reach it. The only shared state is the nullable bleConfig and watchConfig fields,
 * and the base init leaves both null.
 */
package com.brarivia.protocol.business.watch

import android.content.Context
import app.core.protocol.control.BleConfig
import ble.protocol.operate.BleOperation
import app.control.ControlHelper
import app.protocol.command.ReminderCommand
import com.brarivia.protocol.business.bean.DiyWatchFaceInfo
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.business.bean.request.NoDisturbRequest
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.business.callback.SendPlateCallback
import com.brarivia.protocol.config.WatchConfig
import com.brarivia.protocol.data.BindState
import com.brarivia.protocol.data.HeartMeasureModel
import com.brarivia.protocol.data.MsgType
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.BleToDoBean
import com.brarivia.protocol.data.bean.DeviceFwInfo
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.base.LatlngPoint
import com.brarivia.protocol.data.bean.MenuBean
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.Reminder
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.UserInfo
import com.brarivia.protocol.data.bean.VolumeInfo
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.data.bean.WeatherInfo
import com.brarivia.protocol.data.bean.WomenHealthConfig
import com.brarivia.protocol.task.SendFileCallback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.AGPSReadyCommond
import java.util.Calendar

/**
 * Every member is open except the two fields and the connection property, so a subclass can
 * replace any behaviour but not how connection reads the field.
 */
open class WatchControlHelper : ControlHelper() {
    /**
     * Null until a caller or subclass assigns it, because nothing in the base class writes it.
     * Both connection and the base getConnection return this field.
     */
    var bleConfig: BleConfig? = null

    // Kotlin name of getConnection(); its own JVM name keeps it apart from that function.
    @get:JvmName("getConnectionValue")
    val connection: BleConfig?
        get() = bleConfig

    /**
     * Null until assigned, and the default getWatchFunConfigure builds its own Flow instead of
     * returning this field.
     */
    var watchConfig: WatchConfig? = null

    /**
     * Builds the connection for this watch model on the given BLE client; the default builds
     * none.
     */
    open fun init(context: Context, bleOperation: BleOperation?) {
    }

    /**
     * The return type allows null, but the base always returns 0.
     */
    open fun getDefaultValue(): Int? {
        return 0
    }

    /**
     * An empty flow block emits nothing and completes at once, so collecting the base bindDevice
     * yields no BindState, and calling first() on it throws NoSuchElementException.
     */
    open fun bindDevice(userInfo: UserInfo): Flow<BindState> {
        return flow {

        }
    }

    /**
     * The historyDataRequest argument is not passed to the closure, so the base result cannot
     * depend on the request's range.
     */
    open fun getSportDataOnSportEnd(historyDataRequest: HistoryDataRequest): Flow<List<SportData>> {
        return flow(WatchControlHelperGetSportDataOnSportEndClosure())
    }

    open fun getMtuSize(): Flow<Int> {
        return flow(WatchControlHelperGetMtuSizeClosure())
    }

    open fun readWatchMenu(): Flow<MenuBean> {
        return flow(WatchControlHelperReadWatchMenuClosure())
    }

    /**
     * menuArray is ignored by the default, and its size and content are not checked here.
     */
    open fun setWatchMenuOrder(menuArray: ByteArray): Flow<Any?> {
        return flow(WatchControlHelperSetWatchMenuOrderClosure())
    }

    /**
     * Callback form of getHealthData (fetchHealthData); the default never calls success or onError, so a caller
     * waiting on either waits forever unless overridden.
     */
    open fun <T> fetchHealthData(
        requestParams: HistoryDataRequest,
        success: (List<T>) -> Unit,
        onError: ((Exception) -> Unit)? = null
    ) {

    }

    open fun setMedicineReminder(list: List<Reminder>?): Flow<Any?> {
        return flow(WatchControlHelperSetMedicineReminderClosure())
    }

    open fun setDrinkReminder(list: List<Reminder>?): Flow<Any?> {
        return flow(WatchControlHelperSetDrinkReminderClosure())
    }

    open fun syncMedicineReminder(): Flow<List<Reminder>> {
        return flow(WatchControlHelperSyncMedicineReminderClosure())
    }

    open fun syncDrinkReminder(): Flow<List<Reminder>> {
        return flow(WatchControlHelperSyncDrinkReminderClosure())
    }

    open fun setLongSitReminder(longSitRequest: LongSitRequest): Flow<Any?> {
        return flow(WatchControlHelperSetLongSitReminderClosure())
    }

    /**
     * params may be omitted and defaults to null. Neither argument reaches the closure in the base
     * version.
     */
    open fun setSportTarget(sportTarget: SportTarget, params: DeviceParams? = null): Flow<SportTarget> {
        return flow(WatchControlHelperSetSportTargetClosure())
    }

    open fun getPowerSavingModel(): Flow<Int> {
        return flow(WatchControlHelperGetPowerSavingModelClosure())
    }

    open fun updateSportState(sportRequest: UpdateSportRequest): Flow<Any?> {
        return flow(WatchControlHelperUpdateSportStateClosure())
    }

    open fun queryWatchSportState(): Flow<Int> {
        return flow(WatchControlHelperQueryWatchSportStateClosure())
    }

    open fun updateMobCallStatus(enable: Boolean, name: String): Flow<Any?> {
        return flow(WatchControlHelperUpdateMobCallStatusClosure())
    }

    open fun setHeartMeasureMode(measureModel: HeartMeasureModel): Flow<Any?> {
        return flow(WatchControlHelperSetHeartMeasureModeClosure())
    }

    open fun setDrinkSwitcher(enable: Boolean): Flow<Any?> {
        return flow(WatchControlHelperSetDrinkSwitcherClosure())
    }

    /**
     * The base does not check that minValue is at most maxValue, and neither bound is passed on.
     */
    open fun setHeartWarning(minValue: Int, maxValue: Int): Flow<Any?> {
        return flow(WatchControlHelperSetHeartWarningClosure())
    }

    open fun syncNightSpo2Status(): Flow<Boolean> {
        return flow(WatchControlHelperSyncNightSpo2StatusClosure())
    }

    /**
     * interval defaults to 10 when the caller omits it, and neither argument reaches the closure
     * in the base version.
     */
    open fun setNightSpo2Monitor(enable: Boolean, interval: Int = 10): Flow<Any?> {
        return flow(WatchControlHelperSetNightSpo2MonitorClosure())
    }

    open fun queryAlarmMaxCount(): Flow<Int> {
        return flow(WatchControlHelperQueryAlarmMaxCountClosure())
    }

    open fun syncWatchAlarmList(): Flow<List<AlarmBean>> {
        return flow(WatchControlHelperSyncWatchAlarmListClosure())
    }

    /**
     * list defaults to null, and the base makes no distinction between a null list and an empty
     * one because it reads neither.
     */
    open fun setAlarmList(list: List<AlarmBean>? = null): Flow<Any?> {
        return flow(WatchControlHelperSetAlarmListClosure())
    }

    open fun onNoDisturbModel(): Flow<Boolean> {
        return flow(WatchControlHelperOnNoDisturbModelClosure())
    }

    open fun setNoDisturbModel(noDisturbRequest: NoDisturbRequest): Flow<Any?> {
        return flow(WatchControlHelperSetNoDisturbModelClosure())
    }

    open fun setRaiseUpEnable(deviceParams: DeviceParams): Flow<Any?> {
        return flow(WatchControlHelperSetRaiseUpEnableClosure())
    }

    open fun setMetricInch(deviceParams: DeviceParams): Flow<Any?> {
        return flow(WatchControlHelperSetMetricInchClosure())
    }

    open fun setBrightTime(deviceParams: DeviceParams): Flow<Any?> {
        return flow(WatchControlHelperSetBrightTimeClosure())
    }

    open fun queryPlateState(sendPlateRequest: SendPlateRequest): Flow<Int> {
        return flow(WatchControlHelperQueryPlateStateClosure())
    }

    /**
     * The base suspends for nothing and returns at once without touching the callback, so a caller
     * waiting on SendPlateCallback waits forever unless a subclass overrides this.
     */
    open suspend fun sendDiyWatchFaceImpl(
        info: DiyWatchFaceInfo?,
        callback: SendPlateCallback?
    ) {

    }

    open fun sendMsgToDevice(msgType: MsgType, title: String, msg: String): Flow<Any?> {
        return flow(WatchControlHelperSendMsgToDeviceClosure())
    }

    /**
     * None of the three arguments is checked in the base. index is not compared with the size of
     * either list, and the two lists are not checked for matching lengths.
     */
    open fun sendAGpsFile(
        aGPSReadyCommand: List<AGPSReadyCommond>,
        aGpsPathList: List<List<String>>,
        index: Int
    ): Flow<Int> {
        return flow(WatchControlHelperSendAGpsFileClosure())
    }

    open fun resetDevice(): Flow<Any?> {
        return flow(WatchControlHelperResetDeviceClosure())
    }

    open fun synAppInfo(syncAppInfoCmd: ReminderCommand): Flow<Any?> {
        return flow(WatchControlHelperSynAppInfoClosure())
    }

    /**
     * With both defaults, a bare setToDoList() call passes enable as false and list as null to any
     * override.
     */
    open fun setToDoList(enable: Boolean = false, list: List<BleToDoBean>? = null): Flow<Any?> {
        return flow(WatchControlHelperSetToDoListClosure())
    }

    open fun syncWatchToDoList(): Flow<List<BleToDoBean>> {
        return flow(WatchControlHelperSyncWatchToDoListClosure())
    }

    open fun getPlateConfigInfo(): Flow<WatchFaceInfo> {
        return flow(WatchControlHelperGetPlateConfigInfoClosure())
    }

    open fun queryLanguageState(sendPlateRequest: SendPlateRequest): Flow<Int> {
        return flow(WatchControlHelperQueryLanguageStateClosure())
    }

    open fun sendBinFile(sendPlateRequest: SendPlateRequest, callback: SendFileCallback?): Flow<Int> {
        return flow(WatchControlHelperSendBinFileClosure())
    }

    /**
     * Both arguments are optional, so a call may carry music, volume, both or neither. The base
     * reads none of them.
     */
    open fun updateMusic(musicInfo: MusicInfo? = null, volumeInfo: VolumeInfo? = null): Flow<Int> {
        return flow(WatchControlHelperUpdateMusicClosure())
    }

    open fun getHistorySportData(historyDataRequest: HistoryDataRequest): Flow<List<SportData>> {
        return flow(WatchControlHelperGetHistorySportDataClosure())
    }

    open fun syncRealHeartData(): Flow<RealHeart> {
        return flow(WatchControlHelperSyncRealHeartDataClosure())
    }

    open fun syncRealStepData(): Flow<RealStepData> {
        return flow(WatchControlHelperSyncRealStepDataClosure())
    }

    open fun setWeather(city: String, weatherInfoList: List<WeatherInfo>): Flow<Any?> {
        return flow(WatchControlHelperSetWeatherClosure())
    }

    open fun setTimeFormat(is24Hour: Boolean): Flow<Any?> {
        return flow(WatchControlHelperSetTimeFormatClosure())
    }

    /**
     * Like bindDevice, this empty block completes without emitting, so a collector receives no
     * serial string.
     */
    open fun getDeviceSn(): Flow<String> {
        return flow {

        }
    }

    /**
     * This empty block emits no battery value, so a caller using first() gets
     * NoSuchElementException.
     */
    open fun getDeviceBattery(): Flow<String> {
        return flow {

        }
    }

    open fun syncAppStatus(enable: Boolean): Flow<Any?> {
        return flow(WatchControlHelperSyncAppStatusClosure())
    }

    open fun setUserInfoToWatch(deviceParams: DeviceParams): Flow<Any?> {
        return flow(WatchControlHelperSetUserInfoToWatchClosure())
    }

    /**
     * The empty block completes without emitting any DeviceFwInfo.
     */
    open fun getDeviceInfo(): Flow<DeviceFwInfo> {
        return flow {

        }
    }

    /**
     * T is not reified, so the base cannot check emitted elements against it. A mismatched T only
     * shows up as a ClassCastException when the caller reads an element.
     */
    open fun <T> getHealthData(requestParams: HistoryDataRequest): Flow<List<T>> {
        return flow<List<T>>(WatchControlHelperGetHealthDataClosure())
    }

    /**
     * The empty body never calls success or onError. onError is optional, so a caller that passes
     * only success simply never hears back from the base.
     */
    open fun getHistoryGpsData(
        startDate: Calendar,
        endDate: Calendar,
        success: (List<LatlngPoint>) -> Unit,
        onError: ((Exception) -> Unit)? = null
    ) {

    }

    /**
     * This method is open, so an override may return a different config than the connection
     * property, which always reads bleConfig directly.
     */
    open fun getConnection(): BleConfig? {
        return bleConfig
    }

    /**
     * The base version never invokes either callback, so sport history requested this way never
     * arrives unless a subclass overrides the method.
     */
    open fun fetchHistorySportData(
        historyDataRequest: HistoryDataRequest,
        success: (List<SportData>) -> Unit,
        onError: ((Exception) -> Unit)? = null
    ) {

    }

    open fun setWomenHealthConfig(womenHealthConfig: WomenHealthConfig): Flow<WomenHealthConfig> {
        return flow(WatchControlHelperSetWomenHealthConfigClosure())
    }

    open fun getWomenHealthConfig(): Flow<WomenHealthConfig> {
        return flow(WatchControlHelperGetWomenHealthConfigClosure())
    }

    open fun getWatchFunConfigure(): Flow<WatchConfig> {
        return flow(WatchControlHelperGetWatchFunConfigureClosure())
    }

    /**
     * Called before a sync sequence starts; no-op by default, for a watch model that has state
     * to set up first.
     */
    open fun prepareSync() {
    }

    /**
     * Does nothing by default. It also does not clear bleConfig or watchConfig, so both keep their
     * values after release unless an override resets them.
     */
    open fun release() {

    }
}
