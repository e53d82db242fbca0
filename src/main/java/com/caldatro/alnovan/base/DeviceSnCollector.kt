/*
 * Logs each emitted device sn string at debug level, tagged with the view model's class name.
 */
package com.caldatro.alnovan.base

import app.log.LogWrapper
import kotlinx.coroutines.flow.FlowCollector

class DeviceSnCollector(
    private val viewModel: GarbeLixViewModel,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LogWrapper.logDebug(viewModel.className, "device sn is ${value}")
    }
}
