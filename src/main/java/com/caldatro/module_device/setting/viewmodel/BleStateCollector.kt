/*
 * Records each BLE state change in the model. Once the watch reports connected and idle, it asks
 * the model to load the battery value.
 */
package com.caldatro.module_device.setting.viewmodel

import app.log.LogWrapper
import com.caldatro.alnovan.service.watch.WatchConstant
import kotlinx.coroutines.flow.FlowCollector

class BleStateCollector(
    private val model: DeviceConfigViewModel
) : FlowCollector<Int> {

    override suspend fun emit(state: Int) {
        // The state is logged in hexadecimal, so a state of 18 appears as 12.
        LogWrapper.logDebug(model.className, "onChange, state is ${state.toString(16)}")
        model.bleConnState.value = state
        if (state == WatchConstant.WatchBleState.CONNECTED_IDLE) {
            model.loadBatteryValue()
        }
    }
}
