/*
 * Alarm limit query body that returns immediately and gives the Int collector no count.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperQueryAlarmMaxCountClosure : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        //不发射任何数据
    }
}
