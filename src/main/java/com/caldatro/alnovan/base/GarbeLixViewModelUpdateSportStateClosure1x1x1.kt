/*
 * Wraps a sport-state update so the call to the helper can be passed along and run later,
 * returning the helper's flow unchanged.
 */
package com.caldatro.alnovan.base

import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.business.watch.WatchControlHelper

import kotlinx.coroutines.flow.Flow

/** 运动状态更新：向手表发送运动状态请求 */
internal class GarbeLixViewModelUpdateSportStateClosure1x1x1(
    private val helper: WatchControlHelper,
    private val request: UpdateSportRequest,
) : suspend () -> Flow<Any?> {
    override suspend fun invoke(): Flow<Any?> = helper.updateSportState(request)
}
