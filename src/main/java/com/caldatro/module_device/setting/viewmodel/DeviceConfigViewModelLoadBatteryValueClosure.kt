/*
 * Reads the cached battery level and, only when it is below 20, asks the watch over BLE and passes
 * each answer to a collector.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.lib_common.bean.WatchDataHelper
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.catch

class DeviceConfigViewModelLoadBatteryValueClosure : suspend () -> Unit {
    override suspend fun invoke() {
        val battery = WatchDataHelper.batteryValueObserver.value
        // The collector gets the cached level through this reference as its starting value.
        val batteryRef = AtomicReference<Int?>(battery)
        // The watch is only queried again while the cached level is below 20.
        if (battery >= 20) return
        // Errors from the request reach the catch closure, but errors thrown inside the collector
        // do not.
        bleRequest(function = DeviceConfigViewModelLoadBatteryValueClosure1x1())
            .catch(DeviceConfigViewModelLoadBatteryValueClosure1x2())
            .collect(BatteryValueCollector(batteryRef))
    }
}
