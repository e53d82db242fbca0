/*
 * Receives each result of the save flow and updates the view model: it shows a success toast,
 * drops the saved record from the pending list, publishes that list, flags it as changed and
 * writes the record's weight into the user's info.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import com.caldatro.alnovan.ui.fatweight.api.RepositoryResult
import com.caldatro.alnovan.ui.fatweight.data.UnKnownWeightEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity

import app.log.text.StringResResolver
import app.resources2.StringRes

import kotlinx.coroutines.flow.FlowCollector

class UnKnownWeightVmSaveUnKnownWeightInvokeSuspendInlinedCollectClosure1x1(
    private val vm: UnKnownWeightVm,
   private val weightUserInfo: WeightUserInfoEntity,
    private val unKnownWeightEntity: UnKnownWeightEntity
) : FlowCollector<RepositoryResult<*>> {


    override suspend fun emit(value: RepositoryResult<*>) {
        // The emitted value is never inspected, so every emission shows the success toast.
        vm.uiBehaviour.toastEvent.value =
            StringResResolver.getString(StringRes.my_fat_weight_record_save_success)
        // Drop the saved record from the pending unknown-weight list
       vm.unKnownWeightDataList=vm.unKnownWeightDataList.filter { it.weightId != unKnownWeightEntity.weightId }.toMutableList()
        vm.weightListLiveData.value=vm.unKnownWeightDataList
        vm.hasUnKnowListChanged.value=true
        vm.updateWeightValue2UserInfo(weightUserInfo, unKnownWeightEntity.weight)
    }
}
