package com.caldatro.alnovan.base

import com.brarivia.protocol.business.watch.WatchControlHelper
import kotlinx.coroutines.flow.Flow

/**
 * Supplies the watch sport-state query lazily; nothing is sent until the closure is invoked.
 */
class GarbeLixViewModelQueryWatchSportStateClosure1x1x1(
    private val helper: WatchControlHelper,
) : suspend () -> Flow<Int> {

    override suspend fun invoke(): Flow<Int> {
        return helper.queryWatchSportState()
    }
}
