/*
 * Deletes the given weight records through the repository and handles each result the request flow
 * emits. On each result it shows a success toast, drops the deleted ids from the view model's
 * cached list, republishes that list and flags the change. Request errors go to the view model's
 * error handler instead.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import app.resources2.StringRes
import app.log.text.StringResResolver
import com.caldatro.alnovan.ui.fatweight.data.UnKnownWeightEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class UnKnownWeightVmDeleteUnKnowWeightClosure(
    private val deleteWeightList: List<UnKnownWeightEntity>,
    private val vm: UnKnownWeightVm,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val deleteWeightIds = deleteWeightList.map { it.weightId }
        val flow = vm.request { vm.mWeightRepository.deleteUnKnownWeight(deleteWeightIds) }
            .catch { e -> vm.handleRequestError(e) }
        flow.collect {
            vm.uiBehaviour.toastEvent.value = StringResResolver.getString(StringRes.my_fat_weight_delete_success)
            // 每次删除完成后，更新本地数据，然后刷新UI
            vm.unKnownWeightDataList = vm.unKnownWeightDataList.filterNot {
                deleteWeightIds.contains(it.weightId)
            }.toMutableList()
            vm.weightListLiveData.value = vm.unKnownWeightDataList
            // 数据发生变化时通知外部
            vm.hasUnKnowListChanged.value = true
        }
    }
}
