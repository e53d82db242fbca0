/*
 * Logs a debug success message for every value the set-alarms request emits, and ignores the value
 * itself.
 */
package com.caldatro.module_device.setting.viewmodel

import app.log.LogWrapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * 闹钟设置到手表成功后打印日志
 */
class SetAlarmListSuccessCollector(private val model: AlarmViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        LogWrapper.logDebug(model.className, "setAlarmListToWatch success ====")
    }
}
