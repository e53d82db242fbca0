/*
 * Awaits the stored request and emits its result to the collector as the flow's single value.
 */
package com.brarivia.lib_base.base

import kotlinx.coroutines.flow.FlowCollector

/**
 * 发送请求
 */
class BaseViewModelLaunchWithLoadingClosure1x1(
    val requestBlock: suspend () -> Any?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(requestBlock())
    }
}
