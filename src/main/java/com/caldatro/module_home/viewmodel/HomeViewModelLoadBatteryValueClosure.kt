/*
 * Reads the battery level from the watch only when the stored level is 20 or lower. Read errors
 * are swallowed.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import kotlinx.coroutines.flow.catch

/**
 * 电量不高于 20 时从手表读取电量
 */
class HomeViewModelLoadBatteryValueClosure : suspend () -> Unit {
    override suspend fun invoke() {
        // The threshold is strict: a stored level of 21 returns at once, while 20 triggers a read.
        if (WatchDataHelper.batteryValueObserver.value > 20) {
            return
        }

        /** 电池值数据流，忽略错误 */
        val batteryFlow =
            bleRequest { getControlHelper()?.getDeviceBattery() }
                .catch { }

        // A null or non-numeric reply is stored as 0.
        batteryFlow.collect { value ->
            WatchDataHelper.setBatteryValue(value?.toIntOrNull() ?: 0)
        }
    }
}
