package com.caldatro.module_device.setting.activity

import app.toast.ToastHelper
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.lib_common.bean.HrAutoMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Sends the heart rate warning limits to the watch (both 0 when monitoring is off) and,
 * once done, hands the result to [SetHrWarningCollector].
 */
class HrAutoMonitorActivitySetHrWarningClosure(
    private val monitor: HrAutoMonitor,
    private val activity: HrAutoMonitorActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        bleRequest(true) {
            // Both limits are sent as 0 when monitoring is off, whatever the stored reminders
            // hold.
            val alarmLow = if (monitor.enable) {
                monitor.hrLowReminder
            } else 0
            val alarmHigh = if (monitor.enable) {
                monitor.hrHighReminder
            } else 0
            // If no control helper exists, nothing is sent but the collector still runs and saves.
            getControlHelper()?.setHeartWarning(alarmLow, alarmHigh)
        }.catch {
            // Failures show a toast only; the layout and stored data stay unchanged.
            ToastHelper.showToast(it.message)
        }.collect(SetHrWarningCollector(activity, monitor))
    }
}
