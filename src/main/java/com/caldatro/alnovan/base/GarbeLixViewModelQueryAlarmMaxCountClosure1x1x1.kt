package com.caldatro.alnovan.base

import com.brarivia.protocol.business.watch.WatchControlHelper
import kotlinx.coroutines.flow.Flow

/**
 * Supplies the alarm-count query lazily; nothing is sent until the closure is invoked.
 */
class GarbeLixViewModelQueryAlarmMaxCountClosure1x1x1(
    private val helper: WatchControlHelper,
) : suspend () -> Flow<Int> {

    override suspend fun invoke(): Flow<Int> {
        return helper.queryAlarmMaxCount()
    }
}
