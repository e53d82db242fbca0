/*
 * Builds a LongSitRequest from the constructor values and sends it through the control helper
 * inside bleRequest. Each emitted result copies the same values into viewModel.watchData and saves
 * it. An upstream failure only shows its message as a toast.
 */
package com.caldatro.module_device.setting.viewmodel

import app.toast.ToastHelper
import app.view.util.WatchInfoSaver
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.brarivia.protocol.business.bean.request.LongSitRequest
import kotlinx.coroutines.flow.catch

// Sends the long-sit reminder settings to the watch and mirrors them in the local watch config on success.
class DeviceConfigViewModelSetLongSitRemindClosure(
    val startTime: String,
    val enable: Boolean,
    val endTime: String,
    val noDisturbEnable: Boolean,
    val viewModel: DeviceConfigViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        bleRequest(true) {
            // When getControlHelper() returns null, the block yields null and no reminder request
            // is built or sent here.
            getControlHelper()?.run {
                val longSitRequest = LongSitRequest().apply {
                    // The this@ label is required: LongSitRequest has its own startTime, isEnable
                    // and endTime, so unlabeled names would assign those fields to themselves.
                    this.startTime = this@DeviceConfigViewModelSetLongSitRemindClosure.startTime
                    this.isEnable = this@DeviceConfigViewModelSetLongSitRemindClosure.enable
                    this.endTime = this@DeviceConfigViewModelSetLongSitRemindClosure.endTime
                    noDisturbRequest.isEnable = noDisturbEnable
                }
                setLongSitReminder(longSitRequest)
            }
        }.catch {
            ToastHelper.showToast(it.message)
        }.collect {
            viewModel.watchData.longSitRemind.apply {
                this.isEnable = this@DeviceConfigViewModelSetLongSitRemindClosure.enable
                this.startTime = this@DeviceConfigViewModelSetLongSitRemindClosure.startTime
                this.endTime = this@DeviceConfigViewModelSetLongSitRemindClosure.endTime
                // The same flag is sent as noDisturbRequest but stored as noonNoDisturb.
                noonNoDisturb.isEnable = noDisturbEnable
            }
            WatchInfoSaver.save(viewModel.watchData)
        }
    }
}
