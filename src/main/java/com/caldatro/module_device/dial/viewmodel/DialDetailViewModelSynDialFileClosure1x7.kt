/*
 * Supplies the step that starts the plate file transfer. Each call ignores the Int it receives,
 * builds a fresh PlateSendFlow over the shared watch face and plateIndex references, and hands its
 * send to bleRequest.
 */
package com.caldatro.module_device.dial.viewmodel

import com.caldatro.alnovan.ext.bleRequest
import com.brarivia.protocol.data.bean.WatchFaceInfo
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow

internal class DialDetailViewModelSynDialFileClosure1x7(
    private val model: DialDetailViewModel,
    private val watchFace: AtomicReference<WatchFaceInfo?>,
    private val plateIndex: AtomicReference<Int?>
) : suspend (Int) -> Flow<Int> {
    override suspend operator fun invoke(value: Int): Flow<Int> {
        return bleRequest {
            PlateSendFlow(this@DialDetailViewModelSynDialFileClosure1x7.model, watchFace, plateIndex).send()
        }
    }
}
