/*
 * Sends the heart measure mode over BLE, shows an error toast if that request fails, and passes
 * each emitted value to SaveHrAutoMonitorCollector, which then either sends warning limits or
 * saves the settings locally.
 */
package com.caldatro.module_device.setting.activity

import app.toast.ToastHelper
import app.resources3.DrawableIds
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.lib_common.bean.HrAutoMonitor
import com.brarivia.protocol.data.HeartMeasureModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Sends the heart rate measure mode to the watch and, once done, hands the result to
 * [SaveHrAutoMonitorCollector].
 */
class HrAutoMonitorActivitySaveHrAutoMonitorDataClosure(
    private val monitor: HrAutoMonitor,
    private val activity: HrAutoMonitorActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        bleRequest(true) {
            // An enabled monitor maps to AUTO; a disabled one maps to MANUAL.
            val model = if (monitor.enable) {
                HeartMeasureModel.AUTO
            } else {
                HeartMeasureModel.MANUAL
            }
            // When getControlHelper returns null, no mode is sent.
            getControlHelper()?.setHeartMeasureMode(model)
        }.catch {
            // The failure is shown with an error icon and ends the flow, so the collector does not
            // run for it.
            ToastHelper.showIconToast(
                it.message,
                DrawableIds.device_svg_syn_error,
                DrawableIds.shape_black_corners16
            )
        }.collect(SaveHrAutoMonitorCollector(activity, monitor))
    }
}
