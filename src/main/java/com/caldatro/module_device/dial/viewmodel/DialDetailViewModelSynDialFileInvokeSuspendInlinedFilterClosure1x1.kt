/*
 * Wraps a watch face flow so that each collection collects the upstream again through a new
 * DetailMatchCollector, which drops entries whose plate id matches the detail's.
 */
package com.caldatro.module_device.dial.viewmodel

import com.brarivia.protocol.data.bean.WatchFaceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DialDetailViewModelSynDialFileInvokeSuspendInlinedFilterClosure1x1(
    private val upstream: Flow<WatchFaceInfo>,
    private val model: DialDetailViewModel
) : Flow<WatchFaceInfo> {
    override suspend fun collect(collector: FlowCollector<WatchFaceInfo>) {
        upstream.collect(DetailMatchCollector(collector, model))
    }
}
