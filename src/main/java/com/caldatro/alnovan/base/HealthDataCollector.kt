/*
 * Logs each emitted batch of health data under the view model's class name.
 */
package com.caldatro.alnovan.base

import app.log.LogWrapper

import kotlinx.coroutines.flow.FlowCollector

class HealthDataCollector(private val model: GarbeLixViewModel) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // The unchecked cast throws if a value is not a List.
        val list = value as List<*>
        LogWrapper.logDebug(model.className, "healthData is $list")
    }
}
