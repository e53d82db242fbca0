/*
 * Suspend closure running a loading-shown BLE request built from bin; upstream errors go to the
 * catch handler, and emitted values go to SetWatchMenuCollector, which holds the view model.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.alnovan.ext.bleRequest
import kotlinx.coroutines.flow.catch

class DeviceConfigViewModelSetWatchMenuClosure(
    private val bin: ByteArray,
    private val model: DeviceConfigViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        bleRequest(showLoading = true, function = DeviceConfigViewModelSetWatchMenuClosure1x1(bin))
            .catch(DeviceConfigViewModelSetWatchMenuClosure1x2())
            .collect(SetWatchMenuCollector(model))
    }
}
