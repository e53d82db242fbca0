/*
 * Power saving query body that returns at once and hands the Int collector no value.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperGetPowerSavingModelClosure : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        //不发射任何数据
    }
}
