/*
 * Builds the plate send request from the model's byte list and the two shared references. It then
 * starts the transfer through the device control helper and reports progress through a
 * PlateProgressCallback.
 */
package com.caldatro.module_device.dial.viewmodel

import com.caldatro.alnovan.ext.getControlHelper
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.alnovan.bean.BigDataType
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow

internal class PlateSendFlow(
    private val model: DialDetailViewModel,
    private val watchFace: AtomicReference<WatchFaceInfo?>,
    private val plateIndex: AtomicReference<Int?>
) {
    suspend fun send(): Flow<Int>? {
        // If there is no control helper, nothing is sent and null is returned.
        val deviceControlHelper = getControlHelper() ?: return null
        return deviceControlHelper.sendBinFile(
            SendPlateRequest(
                BigDataType.PLATE,
                fileByteArray = this@PlateSendFlow.model.plateByteList.toByteArray(),
                plateId = watchFace.get()?.plateId,
                mtuSize = plateIndex.get()!!
            ),
            PlateProgressCallback(this@PlateSendFlow.model)
        )
    }
}
