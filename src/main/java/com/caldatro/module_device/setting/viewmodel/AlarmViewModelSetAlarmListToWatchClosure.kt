/*
 * Suspending action that sends the given alarms to the watch through a BLE request, then logs a
 * success message for each value the request emits.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.module_device.entity.Alarm

/**
 *  设置闹钟
 */
class AlarmViewModelSetAlarmListToWatchClosure(
    private val received: List<Alarm>,
    private val model: AlarmViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        bleRequest(function = AlarmViewModelSetAlarmListToWatchClosure1x1(received, model)).collect(
            SetAlarmListSuccessCollector(model)
        )
    }
}
