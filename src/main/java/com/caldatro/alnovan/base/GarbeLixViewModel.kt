/*
 * A base view model that sends commands to a Bluetooth watch through a control helper and logs or
 * hands on the replies. Each command method starts a coroutine with launchWithLoadingHandling,
 * stops quietly if no helper is available, and wraps the helper call in bleRequest. bleRequest
 * runs the request on the IO dispatcher and attaches start, error and completion handlers that run
 * on Main. A DataListener is added to the watch connection at construction and removed in
 * onCleared, so step and sport pushes are logged while the view model lives.
 */
package com.caldatro.alnovan.base

import android.app.Application
import android.bluetooth.BluetoothAdapter
import app.log.LogWrapper
import app.core.protocol.control.BleConfig
import app.core.protocol.callback.CallbackAdapter
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.alnovan.app.HyApplication
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.UserInfo
import com.brarivia.protocol.data.bean.WatchSportData
import com.brarivia.protocol.data.bean.WeatherInfo
import com.brarivia.protocol.task.SendFileCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

open class GarbeLixViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved on first access and may be null; isWatchConnected treats a null adapter as not
     * connected.
     */
    val mBleAdapter: BluetoothAdapter? by lazy(GarbeLixViewModelMBleAdapterClosure2(application))
    internal val mControlHelper: WatchControlHelper? by lazy { getControlHelper() }
    /**
     * Taken from a separate getControlHelper() call rather than from mControlHelper, so the two
     * lazies resolve independently.
     */
    private val mWatchControl: BleConfig? by lazy { getControlHelper()?.connection }
    private val mStepDataReceiver by lazy { DataListener() }

    /**
     * Reading mWatchControl here forces both lazies at construction. If the connection is null, no
     * listener is added, and the removal in onCleared is skipped the same way.
     */
    init {
        mWatchControl?.addReceiver(mStepDataReceiver)
    }

    override fun onCleared() {
        super.onCleared()
        mWatchControl?.removeReceiver(mStepDataReceiver)
    }

    /**
     * 蓝牙请求：请求流在 IO 线程执行，加载提示、异常与结束处理在主线程执行
     */
    suspend fun <T> bleRequest(
        needShowLoadingDialog: Boolean = false,
        doRequest: suspend () -> Flow<T>
    ): Flow<T> {
        // The order of the two flowOn calls matters. The first one moves only doRequest's flow to
        // IO. The second one moves onStart, catch and onCompletion to Main. The final collect
        // still runs in the caller's coroutine context.
        return doRequest()
            .flowOn(Dispatchers.IO)
            .onStart(GarbeLixViewModelBleRequestClosure2(this, needShowLoadingDialog))
            .catch(GarbeLixViewModelBleRequestClosure3(this))
            .onCompletion(GarbeLixViewModelBleRequestClosure4(this))
            .flowOn(Dispatchers.Main)
    }

    /**
     * 手环是否可用
     * @return Boolean
     */
    fun isWatchConnected(): Boolean {
        val watchComService = HyApplication.mApp.watchBleComService
        // The null check on mBleAdapter comes before the !!, so the !! is reached only with a
        // non-null adapter. All four conditions must hold for a true result.
        return (watchComService != null && mBleAdapter != null && mBleAdapter!!.isEnabled && watchComService.isWatchConnected)
    }

    /**
     * 查询手环闹钟个数
     */
    fun queryAlarmMaxCount() = launchWithLoadingHandling {
        // With no control helper, nothing is sent and no error is reported; the launched block
        // just ends.
        val controlHelper = mControlHelper ?: return@launchWithLoadingHandling
        bleRequest(doRequest = GarbeLixViewModelQueryAlarmMaxCountClosure1x1x1(controlHelper)).collect {
            LogWrapper.logDebug("GarbeLixViewModel", "queryAlarmMaxCount result is $it")
        }
    }

    /**
     * 绑定设备
     * @param userInfo UserInfo 用户信息
     */
    fun bindDevice(userInfo: UserInfo) = launchWithLoadingHandling {
        val controlHelper = mControlHelper ?: return@launchWithLoadingHandling
        // Each emitted bind result goes to BindStateCollector, which gets this view model so it
        // can act on it.
        bleRequest(doRequest = GarbeLixViewModelBindDeviceClosure1x1x1(controlHelper, userInfo))
            .collect(BindStateCollector(this@GarbeLixViewModel))
    }

    /**
     * 查询手环运动状态
     */
    fun queryWatchSportState() = launchWithLoadingHandling {
        val controlHelper = mControlHelper ?: return@launchWithLoadingHandling
        bleRequest(doRequest = GarbeLixViewModelQueryWatchSportStateClosure1x1x1(controlHelper)).collect {
            LogWrapper.logDebug("GarbeLixViewModel", "queryWatchSportState result is $it")
        }
    }

    /**
     * 发送表盘文件
     * @param request SendPlateRequest 表盘请求参数
     * @param callback SendFileCallback? 回调
     */
    internal fun sendPlateFile(request: SendPlateRequest, callback: SendFileCallback?) = launchWithLoadingHandling {
        val controlHelper = mControlHelper ?: return@launchWithLoadingHandling
        bleRequest(doRequest = GarbeLixViewModelSendPlateFileClosure1x1x1(controlHelper, request, callback)).collect {
            LogWrapper.logDebug("GarbeLixViewModel", "sendPlateFile result is $it")
        }
    }

    /**
     * 设置手环亮屏时间
     * @param brightTime Int 亮屏时长
     */
    fun setBrightTime(brightTime: Int) = launchWithLoadingHandling {
        val controlHelper = mControlHelper ?: return@launchWithLoadingHandling
        // Passes true for needShowLoadingDialog. The query methods above rely on the default
        // false.
        bleRequest(true, GarbeLixViewModelSetBrightTimeClosure1x1x1(controlHelper, brightTime)).collect {
            LogWrapper.logDebug("GarbeLixViewModel", "setBrightTime result is $it")
        }
    }

    /**
     * 设置手环天气信息
     * @param city String 城市
     * @param weatherList List<WeatherInfo> 天气信息
     */
    fun setWeatherInfo(city: String, weatherList: List<WeatherInfo>) = launchWithLoadingHandling {
        val controlHelper = mControlHelper ?: return@launchWithLoadingHandling
        // Results go to WeatherInfoCollector instead of being logged, as with the bind flow.
        bleRequest(true, GarbeLixViewModelSetWeatherInfoClosure1x1x1(controlHelper, city, weatherList))
            .collect(WeatherInfoCollector(this@GarbeLixViewModel))
    }

    /**
     * 更新手环运动状态
     * @param updateSportRequest UpdateSportRequest 运动状态参数
     */
    fun updateSportState(updateSportRequest: UpdateSportRequest) = launchWithLoadingHandling {
        val controlHelper = mControlHelper ?: return@launchWithLoadingHandling
        bleRequest(doRequest = GarbeLixViewModelUpdateSportStateClosure1x1x1(controlHelper, updateSportRequest))
            .collect(SportStateCollector(this@GarbeLixViewModel, updateSportRequest))
    }

    companion object {}

    /**
     * Overrides only the sport and step callbacks; every other callback keeps CallbackAdapter's
     * behaviour.
     */
    class DataListener : CallbackAdapter() {
        override fun onSportDataChanged(sportData: WatchSportData) {
            LogWrapper.logDebug("GarbeLixViewModel", "onSportDataChanged, data is $sportData")
        }

        override fun onStepDataChanged(stepData: RealStepData) {
            LogWrapper.logDebug("GarbeLixViewModel", "onStepDataChanged, data is $stepData")
        }
    }
}
