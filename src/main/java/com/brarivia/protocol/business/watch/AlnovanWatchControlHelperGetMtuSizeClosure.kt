/*
 * Flow body that emits the already known MTU once and completes without sending any command.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class AlnovanWatchControlHelperGetMtuSizeClosure(private val mtuSize: Int) : suspend (FlowCollector<Int>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Int>) {
        collector.emit(mtuSize)
    }
}
