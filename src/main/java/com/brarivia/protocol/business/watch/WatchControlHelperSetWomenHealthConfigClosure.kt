/*
 * Implements the suspend function type that takes a FlowCollector of WomenHealthConfig, so an
 * instance can stand wherever such a flow-builder block is expected.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperSetWomenHealthConfigClosure : suspend (FlowCollector<WomenHealthConfig>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<WomenHealthConfig>) {
        // Emits nothing; the flow completes empty.
    }
}
