/*
 * Sport history body that returns immediately, so a flow built on it completes without delivering
 * any SportData list.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.SportData
import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperGetHistorySportDataClosure : suspend (FlowCollector<List<SportData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<SportData>>) {
        //不发射任何数据
    }
}
