/*
 * Logs a fixed line for each weather result, ignoring the emitted value.
 */
package com.caldatro.alnovan.base

import app.log.LogWrapper

import kotlinx.coroutines.flow.FlowCollector

class WeatherInfoCollector(private val model: GarbeLixViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null emissions are accepted, since the value is not used.
        LogWrapper.logDebug(model.className, "collect === ")
    }
}
