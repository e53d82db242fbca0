/*
 * Logs each emitted bind state at debug level, tagged with the view model's class name; values are
 * not stored or forwarded.
 */
package com.caldatro.alnovan.base

import app.log.LogWrapper
import com.brarivia.protocol.data.BindState
import kotlinx.coroutines.flow.FlowCollector

class BindStateCollector(
    private val viewModel: GarbeLixViewModel,
) : FlowCollector<BindState> {

    override suspend fun emit(value: BindState) {
        LogWrapper.logDebug(viewModel.className, "collect, value is ${value}")
    }
}
