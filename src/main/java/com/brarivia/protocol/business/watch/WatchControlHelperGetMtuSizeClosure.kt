/*
 * Reports no MTU size: invoke returns at once and the Int collector receives nothing.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperGetMtuSizeClosure : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        //不发射任何数据
    }
}
