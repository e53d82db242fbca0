/*
 * Handles the reply to a sport-state update by logging the state carried in the request. The
 * emitted value itself is ignored.
 */
package com.caldatro.alnovan.base

import com.brarivia.protocol.business.bean.request.UpdateSportRequest

import app.log.LogWrapper

import kotlinx.coroutines.flow.FlowCollector

/** 运动状态更新收集器：记录请求中的运动状态 */
internal class SportStateCollector(
    private val model: GarbeLixViewModel,
    private val request: UpdateSportRequest,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        LogWrapper.logDebug(model.className, "updateSportState:${request.sportState}")
    }
}
