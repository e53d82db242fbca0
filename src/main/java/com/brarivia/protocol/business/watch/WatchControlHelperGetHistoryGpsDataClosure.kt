/*
 * Suspend body over a collector of LatlngPoint lists that returns at once, so collection ends
 * without any list arriving.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.base.LatlngPoint
import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperGetHistoryGpsDataClosure : suspend (FlowCollector<List<LatlngPoint>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<LatlngPoint>>) {
        //不发射任何数据
    }
}
