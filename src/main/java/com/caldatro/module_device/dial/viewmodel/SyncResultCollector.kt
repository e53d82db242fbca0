/*
 * Acts as the terminal collector, and any emitted value, whatever it is, sets syncFailed to true.
 */
package com.caldatro.module_device.dial.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class SyncResultCollector(
    private val model: DialDetailViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        model.syncFailed.value = true
    }
}
