package com.brarivia.lib_base.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Forwards every value of [flow] to the collector; throws [FlowTimeOutException]
 * when [flow] does not complete within [timeout] milliseconds.
 */
class FlowFlowWithTimeoutClosure<T>(
    private val timeout: Long,
    private val flow: Flow<T>
) : suspend (FlowCollector<T>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>) {
        // A zero or negative timeout fails here with IllegalArgumentException.
        require(timeout > 0)
        // withTimeoutOrNull yields null on timeout; the block's Unit result marks normal
        // completion, so null can only mean the deadline passed.
        val result = withTimeoutOrNull(timeout) {
            flow.collect {
                collector.emit(it)
            }
        }
        if (result == null) {
            throw FlowTimeOutException()
        }
    }
}
