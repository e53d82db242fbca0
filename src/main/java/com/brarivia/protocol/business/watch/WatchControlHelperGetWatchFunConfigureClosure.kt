/*
 * Function configuration body that returns without emitting, so a terminal first() on a flow built
 * from it would throw NoSuchElementException.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.config.WatchConfig
import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperGetWatchFunConfigureClosure : suspend (FlowCollector<WatchConfig>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<WatchConfig>) {
        //不发射任何数据
    }
}
