/*
 * Runs an online watch-face update by putting the plate number in the file path and the plate code
 * in the plate id of a PLATE request, querying the plate state through bleRequest, and letting
 * PlateStateCollector act on each reply.
 */
package com.caldatro.alnovan.base

import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.alnovan.bean.BigDataType
import com.brarivia.protocol.task.SendFileCallback

import app.prefs.watch.WatchPrefs

/** 在线表盘更新：先查询手表上的表盘状态，再由收集器决定是否发送 */
internal class GarbeLixViewModelUpdateOnlinePlateClosure(
    private val model: GarbeLixViewModel,
    private val plateNumber: String,
    private val plateCode: String,
    private val callback: SendFileCallback,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Without a control helper, the update ends here with no callback.
        val helper = model.mControlHelper ?: return
        val plateRequest = SendPlateRequest(
            dataType = BigDataType.PLATE,
            filePath = plateNumber,
            plateId = plateCode,
            mtuSize = WatchPrefs.getMtuSize(),
        )
        model.bleRequest(true, PlateStateQuery(helper, plateRequest))
            .collect(PlateStateCollector(model, plateRequest, callback))
    }
}
