/*
 * Error handler for the member-list flow that passes the throwable to the view model and emits
 * nothing through the collector in its place.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity
import kotlinx.coroutines.flow.FlowCollector

class UnKnownWeightVmGetMemberListClosure1x2(
    private val vm: UnKnownWeightVm,
) : suspend (FlowCollector<List<WeightUserInfoEntity>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<WeightUserInfoEntity>>, e: Throwable) {
        vm.handleRequestError(e)
    }
}
