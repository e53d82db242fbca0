/*
 * Receives each member list the request flow emits, publishes it to the view model's user list
 * holder, and writes the whole list to the debug log.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import app.log.LogWrapper
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity
import kotlinx.coroutines.flow.FlowCollector

class UnKnownWeightVmGetMemberListInvokeSuspendInlinedCollectClosure1x1(
    private val vm: UnKnownWeightVm,
) : FlowCollector<List<WeightUserInfoEntity>> {
    override suspend fun emit(value: List<WeightUserInfoEntity>) {
        val memberList = value
        vm.userListLiveData.value = memberList
        LogWrapper.logDebug("UnKnownWeightVm", "memberList is $memberList")
    }
}
