/*
 * Wraps watch Bluetooth commands in a guarded Flow. bleRequest fails fast with a throwing flow
 * when the command, the connection or the device state rules the command out. Otherwise it runs
 * the command and posts loading-dialog events over LiveEventBus. isDeviceAvailable supplies the
 * connection check.
 */
package com.caldatro.alnovan.ext

import android.bluetooth.BluetoothManager
import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.data.LoadingData
import com.brarivia.lib_base.utils.getBleLogTag
import app.watch.main.R
import app.core.common.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 功能描述：用于简化各种手表指令
 */

/**
 * 获取设备指令
 */
fun getControlHelper() = HyApplication.mApp.watchBleComService?.watchControlHelper

/**
 * 开启一个设备通讯请求，会自带检测功能和loading框
 */
suspend inline fun <reified T> bleRequest(
    showLoading: Boolean = false,
    rethrowError: Boolean = false,
    checkDeviceBuys: Boolean = false,
    crossinline function: suspend () -> Flow<T>?
): Flow<T> {
    val hyApplication = HyApplication.mApp
    var exceptionMessage: String = hyApplication.getString(R.string.ble_not_conn)
    // function() runs before the availability check, so a null result fails with the not-connected
    // message.
    val bleFlow = function() ?: return flow { throw DeviceAvailableException(msg = exceptionMessage) }
    if (!isDeviceAvailable()) {
        // If the link state is CONNECTED or above but the device is still unusable, the error
        // reports data syncing rather than not connected.
        if (WatchDataHelper.getConnectState() >= WatchConstant.WatchBleState.CONNECTED) {
            exceptionMessage = hyApplication.getString(R.string.sport_state_sync_data)
        }
        return flow { throw DeviceAvailableException(msg = exceptionMessage) }
    }
    if (checkDeviceBuys) {
        val defaultValue = hyApplication.watchBleComService?.watchControlHelper?.getDefaultValue()
        // A matching default value from the control helper counts as busy and yields
        // DeviceBuysException.
        if (defaultValue == 131124
            || defaultValue == 131124
        ) {
            return flow {
                throw DeviceBuysException(HyApplication.mApp.getString(R.string.sport_state_sync_data))
            }
        }
    }
    // This flowOn(IO) moves only the command flow; the trailing flowOn(Main) runs onStart, catch
    // and onCompletion on the main thread.
    return bleFlow.flowOn(Dispatchers.IO)
        .onStart {
            if (showLoading) {
                LiveEventBus.get(LoadingData::class.java).post(LoadingData(isShow = true))
            }
        }.catch {
            Logger.i(getBleLogTag(), "bleRequest error is " + it.message)
            // The loading dialog is hidden here, and the error is swallowed unless rethrowError is
            // set.
            LiveEventBus.get(LoadingData::class.java).post(LoadingData(isShow = false))
            if (rethrowError) throw it
        }.onCompletion {
            // onCompletion runs after success, failure or cancellation, so after an error the hide
            // event is posted twice.
            LiveEventBus.get(LoadingData::class.java).post(LoadingData(isShow = false))
            LogUtil.printLog("bleRequest", "onCompletion========")
        }.flowOn(Dispatchers.Main)
}

/**
 * 判断蓝牙是否可用
 */
fun isDeviceAvailable(): Boolean {
    // Returns false when the BLE service is missing or the adapter is absent or disabled;
    // otherwise it returns isWatchConnected.
    return HyApplication.mApp.watchBleComService?.let {
        HyApplication.mApp.getSystemService(Context.BLUETOOTH_SERVICE).let { service ->
            ((service as BluetoothManager).adapter?.isEnabled ?: false)
                .takeIf { isOpenBle -> isOpenBle }
                ?.let { _ ->
                    it.isWatchConnected
                }
        }
    } ?: false
}
