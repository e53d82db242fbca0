package com.caldatro.alnovan.base

import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.flow.Flow

/** Sends device parameters that only carry the bright-screen time. */
class GarbeLixViewModelSetBrightTimeClosure1x1x1(
    private val helper: WatchControlHelper,
    private val brightTime: Int,
) : suspend () -> Flow<Any?> {
    /**
     * Only brightenScreenTime is set, so every other DeviceParams field keeps its constructor default.
     */
    override suspend fun invoke(): Flow<Any?> =
        helper.setBrightTime(DeviceParams(brightenScreenTime = brightTime))
}
