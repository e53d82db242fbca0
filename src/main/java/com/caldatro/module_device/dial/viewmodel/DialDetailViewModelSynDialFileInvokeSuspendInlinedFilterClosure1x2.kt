/*
 * Wraps an Int flow so that each collection runs the upstream through a new SyncFailureCollector,
 * which lets only zero values reach the downstream collector.
 */
package com.caldatro.module_device.dial.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DialDetailViewModelSynDialFileInvokeSuspendInlinedFilterClosure1x2(
    private val upstream: Flow<Int>,
    private val model: DialDetailViewModel
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(SyncFailureCollector(collector, model))
    }
}
