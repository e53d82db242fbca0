/*
 * Error handler for sending alarms to the watch that logs a fixed warning tagged with the model's
 * class name.
 */
package com.caldatro.module_device.setting.viewmodel

import app.log.LogWrapper
import kotlinx.coroutines.flow.FlowCollector

class AlarmViewModelSyncAlarmListToWatchClosure2x3(private val model: AlarmViewModel) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        LogWrapper.logWarning(model.className, "syncAlarmListToWatch error ====")
    }
}
