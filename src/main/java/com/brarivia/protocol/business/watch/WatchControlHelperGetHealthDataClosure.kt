/*
 * Returns without touching the star-projected collector, which could accept only Nothing through
 * emit anyway.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperGetHealthDataClosure : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        //不发射任何数据
    }
}
