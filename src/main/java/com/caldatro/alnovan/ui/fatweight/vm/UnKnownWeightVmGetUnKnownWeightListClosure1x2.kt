/*
 * Error handler for the unknown-weight list flow that passes the throwable to the view model and
 * emits nothing through the collector in its place.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import com.caldatro.alnovan.ui.fatweight.data.UnKnownWeightListEntity
import kotlinx.coroutines.flow.FlowCollector

class UnKnownWeightVmGetUnKnownWeightListClosure1x2(
    private val vm: UnKnownWeightVm,
) : suspend (FlowCollector<UnKnownWeightListEntity>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UnKnownWeightListEntity>, e: Throwable) {
        vm.handleRequestError(e)
    }
}
