/*
 * Lets only zero values through to the downstream collector. Each nonzero value sets syncFailed to
 * false and is then dropped.
 */
package com.caldatro.module_device.dial.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class SyncFailureCollector(
    private val collector: FlowCollector<Int>,
    private val model: DialDetailViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value != 0) {
            model.syncFailed.value = false
        }

        if (value == 0) {
            collector.emit(value)
        }
    }
}
