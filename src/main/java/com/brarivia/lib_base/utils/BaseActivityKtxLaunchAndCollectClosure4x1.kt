/*
 * Each call runs the block once and hands its return value, even null, to the collector.
 */
package com.brarivia.lib_base.utils

import kotlinx.coroutines.flow.FlowCollector

class BaseActivityKtxLaunchAndCollectClosure4x1(private val block: suspend () -> Any?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(block())
    }
}
