/*
 * Logs one debug line, tagged with the view model's class name, for each value the long-sit
 * reminder request flow emits.
 */
package com.caldatro.alnovan.base

import app.log.LogWrapper
import kotlinx.coroutines.flow.FlowCollector

class LongSitReminderCollector(private val model: GarbeLixViewModel) :
    FlowCollector<Any?> {
    /**
     * The emitted value is never read.
     */
    override suspend fun emit(value: Any?) {
        LogWrapper.logDebug(model.className, "collect === ")
    }
}
