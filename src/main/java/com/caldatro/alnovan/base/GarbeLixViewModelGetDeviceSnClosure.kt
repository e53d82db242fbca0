/*
 * Fetches the device sn through the view model's BLE request wrapper and logs it; does nothing
 * without a control helper.
 */
package com.caldatro.alnovan.base

class GarbeLixViewModelGetDeviceSnClosure(
    private val viewModel: GarbeLixViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val helper = viewModel.mControlHelper ?: return
        viewModel.bleRequest {
            helper.getDeviceSn()
        }.collect(
            DeviceSnCollector(viewModel)
        )
    }
}
