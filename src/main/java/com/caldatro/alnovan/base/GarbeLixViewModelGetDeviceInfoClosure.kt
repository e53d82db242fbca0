/*
 * Fetches device info through the view model's BLE request wrapper and logs the result; returns
 * silently when no control helper is set.
 */
package com.caldatro.alnovan.base

class GarbeLixViewModelGetDeviceInfoClosure(
    private val viewModel: GarbeLixViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val helper = viewModel.mControlHelper ?: return
        viewModel.bleRequest {
            helper.getDeviceInfo()
        }.collect(
            DeviceInfoCollector(viewModel)
        )
    }
}
