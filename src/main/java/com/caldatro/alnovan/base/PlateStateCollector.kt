/*
 * Receives plate states from the query step and logs each one. Only a state of zero makes the view
 * model send the plate file with the same request and callback.
 */
package com.caldatro.alnovan.base

import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.task.SendFileCallback

import app.log.LogWrapper

import kotlinx.coroutines.flow.FlowCollector

/** 在线表盘更新收集器：状态为 0 时发送表盘文件 */
internal class PlateStateCollector(
    private val model: GarbeLixViewModel,
    private val request: SendPlateRequest,
    private val callback: SendFileCallback,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // A value that is not a Number throws ClassCastException here.
        val fileCondition = (value as Number).toInt()
        LogWrapper.logDebug(model.className, "queryPlateState is $fileCondition")
        // Any other state, such as 1, is only logged, and the callback is never told.
        if (fileCondition == 0) {
            model.sendPlateFile(request, callback)
        }
    }
}
