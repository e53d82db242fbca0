/*
 * Logs a fixed line for each time-format result, ignoring its value.
 */
package com.caldatro.alnovan.base

import app.log.LogWrapper

import kotlinx.coroutines.flow.FlowCollector

class TimeFormatCollector(private val model: GarbeLixViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The value is never read, so its type does not matter.
        LogWrapper.logDebug(model.className, "collect === ")
    }
}
