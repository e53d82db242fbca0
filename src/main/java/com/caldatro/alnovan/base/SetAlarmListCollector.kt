/*
 * Logs a success line, tagged with the view model's class name, for each value the alarm list
 * request flow emits.
 */
package com.caldatro.alnovan.base

import app.log.LogWrapper
import kotlinx.coroutines.flow.FlowCollector

class SetAlarmListCollector(private val model: GarbeLixViewModel) :
    FlowCollector<Any?> {
    /**
     * The emitted value is never read.
     */
    override suspend fun emit(value: Any?) {
        LogWrapper.logDebug(model.className, "setAlarm success")
    }
}
