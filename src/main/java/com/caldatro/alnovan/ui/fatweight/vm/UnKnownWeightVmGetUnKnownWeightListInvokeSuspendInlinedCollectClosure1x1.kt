/*
 * Handles each loaded page by storing its page number and total page count on the view model, then
 * appending its records to the cached list and republishing it.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import com.caldatro.alnovan.ui.fatweight.data.UnKnownWeightListEntity
import kotlinx.coroutines.flow.FlowCollector

class UnKnownWeightVmGetUnKnownWeightListInvokeSuspendInlinedCollectClosure1x1(
    private val vm: UnKnownWeightVm,
) : FlowCollector<UnKnownWeightListEntity> {
    override suspend fun emit(value: UnKnownWeightListEntity) {
        val entity = value
        vm.mCurrentPageNo = entity.pageNo
        vm.mTotalPageNo = entity.totalPage
        // Records are appended rather than replaced, so reloading page 1 onto a filled list
        // repeats rows.
        vm.unKnownWeightDataList.addAll(entity.list)
        vm.weightListLiveData.value = vm.unKnownWeightDataList
    }
}
