/*
 * Passes each upstream watch face on unless its plate id equals the detail's plate id. A match
 * shows the device_dial_exit toast, sets syncing to true and is dropped.
 */
package com.caldatro.module_device.dial.viewmodel

import app.toast.showToast
import app.resources3.StringResources
import com.brarivia.protocol.data.bean.WatchFaceInfo
import kotlinx.coroutines.flow.FlowCollector

internal class DetailMatchCollector(
    private val collector: FlowCollector<WatchFaceInfo>,
    private val model: DialDetailViewModel
) : FlowCollector<WatchFaceInfo> {
    override suspend fun emit(value: WatchFaceInfo) {
        // Debug text, built but not used
        "${model.dialDetail?.plateId?.toInt(16) ?: 0} , $value"
        // The detail's id is parsed as hexadecimal and the incoming id as decimal, so a detail id
        // of "1A" gives 26 and matches an incoming "26".
        val plateId1 = model.dialDetail?.plateId?.toInt(16) ?: 0
        val plateId2 = value.plateId
        // A null or non-numeric incoming id never counts as a match.
        val shouldSkip = plateId2?.toIntOrNull()?.let {
            plateId1 == it
        } ?: false

        if (shouldSkip) {
            showToast(model.getApplication<android.app.Application>().getString(StringResources.device_dial_exit))
            model.syncing.value = true
        }

        if (!shouldSkip) {
            collector.emit(value)
        }
    }
}
