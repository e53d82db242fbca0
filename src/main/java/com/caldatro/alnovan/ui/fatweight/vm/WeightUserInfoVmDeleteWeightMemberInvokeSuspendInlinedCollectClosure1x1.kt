/*
 * Flow collector for a delete request. For each emitted result it shows the delete-success toast,
 * then clears the dialog event, and finally broadcasts a DELETE status for memberId through the
 * shared WeightUserInfoLiveData instance.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import app.resources2.StringRes
import app.log.text.StringResResolver
import com.caldatro.alnovan.ui.fatweight.api.RepositoryResult
import com.caldatro.alnovan.ui.fatweight.data.WeightUserStatusEnum
import com.caldatro.alnovan.ui.fatweight.data.live.WeightUserInfoLiveData
import kotlinx.coroutines.flow.FlowCollector

class WeightUserInfoVmDeleteWeightMemberInvokeSuspendInlinedCollectClosure1x1(
    private val vm: WeightUserInfoVm,
    private val memberId: String?
) : FlowCollector<RepositoryResult<*>> {
    /**
     * The emitted value is never read, so any emission triggers the toast. A null memberId is
     * passed on to the broadcast as it is.
     */
    override suspend fun emit(value: RepositoryResult<*>) {
        vm.uiBehaviour.toastEvent.value =
            StringResResolver.getString(StringRes.my_fat_weight_delete_success)
        vm.uiBehaviour.dismissDialog.value = null

        // 通知用户已删除
        WeightUserInfoLiveData.instance
            .setUserInfoChanged(WeightUserStatusEnum.DELETE, memberId)
    }
}
