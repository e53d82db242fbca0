/*
 * Runs the stored suspend request once per invocation and emits its single result, including null,
 * to the collector.
 */
package com.brarivia.lib_base.base

import kotlinx.coroutines.flow.FlowCollector

/**
 * flow 请求体：执行请求并发送结果
 */
class BaseViewModelLaunchFlowClosure(
    val requestBlock: suspend () -> Any?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val response = requestBlock()
        collector.emit(response)
    }
}
