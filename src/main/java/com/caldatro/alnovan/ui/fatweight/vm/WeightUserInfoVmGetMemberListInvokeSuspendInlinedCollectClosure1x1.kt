/*
 * Collects fetched member lists. Each emitted list replaces the view model's cached list, is
 * published on userListLiveData and is logged.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import app.log.LogWrapper
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity
import kotlinx.coroutines.flow.FlowCollector

internal class WeightUserInfoVmGetMemberListInvokeSuspendInlinedCollectClosure1x1(val vm: WeightUserInfoVm) :
    FlowCollector<List<WeightUserInfoEntity>> {
    override suspend fun emit(value: List<WeightUserInfoEntity>) {
        // toMutableList builds a new list, so later removals from mUserList do not change the
        // emitted list.
        vm.mUserList = value.toMutableList()
        vm.userListLiveData.value = vm.mUserList

        LogWrapper.logDebug("WeightUserInfoVm", "memberList is $value")
    }
}
