/*
 * Builds a do-not-disturb request with the given flag and times inside bleRequest(true), shows any
 * failure from that request as a toast, and passes every reply to NoDisturbSaver, which stores the
 * same values locally.
 */
package com.caldatro.module_device.setting.viewmodel

import app.toast.ToastHelper
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.brarivia.protocol.business.bean.request.NoDisturbRequest
import kotlinx.coroutines.flow.catch

/**
 * Sends the do-not-disturb settings to the watch and stores them locally once the watch answers.
 */
class DeviceConfigViewModelSetNotDisturbClosure(
    private val enable: Boolean,
    private val startTime: String,
    private val endTime: String,
    private val model: DeviceConfigViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Because catch comes before collect, it only handles errors from the request flow; an
        // exception thrown inside NoDisturbSaver still escapes invoke.
        bleRequest(true) {
            getControlHelper()?.let {
                val noDisturbRequest = NoDisturbRequest()
                noDisturbRequest.isEnable = enable
                noDisturbRequest.noDisturbStartTime = startTime
                noDisturbRequest.noDisturbEndTime = endTime
                return@let it.setNoDisturbModel(noDisturbRequest)
            }
        }.catch { ToastHelper.showToast(it.message) }.collect(NoDisturbSaver(model, enable, startTime, endTime))
    }
}
