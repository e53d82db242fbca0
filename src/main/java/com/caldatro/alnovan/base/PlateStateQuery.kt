/*
 * Defers the watch-face state query into a suspend function, forming the first step of the online
 * plate update whose collector sends on state 0.
 */
package com.caldatro.alnovan.base

import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.business.watch.WatchControlHelper

import kotlinx.coroutines.flow.Flow

/** 在线表盘更新：查询手表上表盘状态 */
internal class PlateStateQuery(
    private val helper: WatchControlHelper,
    private val plateRequest: SendPlateRequest,
) : suspend () -> Flow<Int> {
    override suspend fun invoke(): Flow<Int> = helper.queryPlateState(plateRequest)
}
