/*
 * Emits the constant 8 to its collector, without any device traffic.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class AlnovanWatchControlHelperQueryAlarmMaxCountClosure : suspend (FlowCollector<Int>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Int>) {
        collector.emit(8)
    }
}
