/*
 * Implements a suspend no-argument function object, so a caller can run it as a coroutine body;
 * nothing is written locally until the BLE flow emits.
 */
package com.caldatro.module_device.setting.viewmodel

import app.view.util.WatchInfoSaver
import app.settings.DeviceParamsFactory
import com.caldatro.alnovan.ext.bleRequest
import kotlinx.coroutines.flow.catch

// Sends the screen-on duration to the watch; once applied, stores it in the watch config and publishes it.
class DeviceConfigViewModelSetBrightScreenTimeClosure(
    val brightScreenTime: Int,
    val viewModel: DeviceConfigViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Only brightenScreenTime is set on the new params; the other fields keep whatever the
        // factory gave them.
        val deviceParams = DeviceParamsFactory.createDeviceParams(null)
        deviceParams.brightenScreenTime = brightScreenTime
        bleRequest(true, function = DeviceConfigViewModelSetBrightScreenTimeClosure1x1(deviceParams))
            .catch(DeviceConfigViewModelSetBrightScreenTimeClosure1x2())
            .collect {
                // Runs once for each emitted value; if the catch step handles a failure without
                // emitting, the stored duration stays as it was.
                val watchData = viewModel.watchData
                watchData.screenBrightDur = brightScreenTime
                WatchInfoSaver.save(watchData)
                viewModel.batteryLevel.value = brightScreenTime
            }
    }
}
