/*
 * Watch face info body that finishes immediately, so collectors see completion and never a
 * WatchFaceInfo value.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.WatchFaceInfo
import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperGetPlateConfigInfoClosure : suspend (FlowCollector<WatchFaceInfo>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<WatchFaceInfo>) {
        //不发射任何数据
    }
}
