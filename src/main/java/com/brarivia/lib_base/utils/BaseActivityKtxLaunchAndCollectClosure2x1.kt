/*
 * Runs the block once per call and emits its result, null included, to the given collector.
 */
package com.brarivia.lib_base.utils

import kotlinx.coroutines.flow.FlowCollector

class BaseActivityKtxLaunchAndCollectClosure2x1(private val block: suspend () -> Any?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(block())
    }
}
