/*
 * BLE parameter setup body that returns at once and sends nothing to the Any collector.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperInitBleParamsClosure : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        //不发射任何数据
    }
}
