/*
 * Women's health config body that returns straight away and leaves the WomenHealthConfig collector
 * without any value.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperGetWomenHealthConfigClosure : suspend (FlowCollector<WomenHealthConfig>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<WomenHealthConfig>) {
        //不发射任何数据
    }
}
