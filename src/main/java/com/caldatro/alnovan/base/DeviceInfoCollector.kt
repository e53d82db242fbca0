/*
 * Logs each emitted device firmware info at debug level, tagged with the view model's class name,
 * without storing it.
 */
package com.caldatro.alnovan.base

import app.log.LogWrapper
import com.brarivia.protocol.data.bean.DeviceFwInfo
import kotlinx.coroutines.flow.FlowCollector

class DeviceInfoCollector(
    private val viewModel: GarbeLixViewModel,
) : FlowCollector<DeviceFwInfo> {

    override suspend fun emit(value: DeviceFwInfo) {
        LogWrapper.logDebug(viewModel.className, "collect, value is ${value}")
    }
}
