/*
 * Waits timeout milliseconds, then forces the BLE connection state back to CONNECTED_IDLE. It
 * never checks whether settings finished. Cancelling the coroutine during delay skips the reset
 * entirely.
 */
package com.caldatro.module_device.search.viewmodel

import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.emitValue
import com.caldatro.lib_common.ktx.getLatestValue
import app.core.common.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 开启数据设置定时器
 * @param timeout 超时时间
 */
class DeviceSettingViewModelStartDataSettingTimerClosure(
    private val timeout: Long,
    private val model: DeviceSettingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeout)
        // The state is logged in hexadecimal; a state value of 255 prints as "ff".
        Logger.logTagged(model.className, "dataSettingTimeout, currentState is ${WatchDataHelper.connectStateObserver.getLatestValue().toString(16)}")
        // 无论清除任务是否成功，都将连接状态重置为空闲
        try {
            // If the service or control is null, the safe calls skip clearTasks without throwing,
            // and finally still emits idle.
            HyApplication.mApp.watchBleComService?.getmWatchBleControl()?.clearTasks()
        } catch (e: Exception) {
            Logger.logTagged(model.className, "dataSettingTimeout, error is ${e.message}")
        } finally {
            WatchDataHelper.connectStateObserver.emitValue(WatchConstant.WatchBleState.CONNECTED_IDLE)
        }
    }
}
