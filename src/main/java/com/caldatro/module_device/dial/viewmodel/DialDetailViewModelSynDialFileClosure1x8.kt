/*
 * Handles an error thrown while syncing a dial file and picks the outcome by the error's type. The
 * collector argument is never used.
 */
package com.caldatro.module_device.dial.viewmodel

import app.toast.showToast
import app.resources3.StringResources
import com.caldatro.alnovan.ext.DeviceAvailableException
import com.brarivia.protocol.exception.ResultFailureException
import com.brarivia.protocol.alnovan.common.BigDataError
import kotlinx.coroutines.flow.FlowCollector
import no.nordicsemi.android.ble.exception.DeviceDisconnectedException

internal class DialDetailViewModelSynDialFileClosure1x8(
    private val model: DialDetailViewModel
) : suspend (FlowCollector<Int>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Int>, error: Throwable) {
        // Disconnection errors show device_not_connect and set syncing to true, returning before
        // the other checks run.
        if (error is DeviceAvailableException || error is DeviceDisconnectedException) {
            showToast(model.getApplication<android.app.Application>().getString(StringResources.device_not_connect))
            model.syncing.value = true
            return
        }
        // A failure whose code equals PLATE_EXIST's code gets the same toast and syncing update as
        // a plate-id match in DetailMatchCollector.
        if (error is ResultFailureException && error.errorCode == BigDataError.PLATE_EXIST.errorCode) {
            showToast(model.getApplication<android.app.Application>().getString(StringResources.device_dial_exit))
            model.syncing.value = true
            return
        }
        // Any other error only sets syncFailed to false and shows no toast.
        model.syncFailed.value = false
    }
}
