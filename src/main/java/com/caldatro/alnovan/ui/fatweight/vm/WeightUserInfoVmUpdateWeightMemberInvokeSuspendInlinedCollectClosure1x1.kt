/*
 * Handles the result of a member weight update. For any RepositoryResult that arrives, without
 * looking at it, it shows the save-success toast and clears dismissDialog on the view model's
 * uiBehaviour. It then reports the member's id as UPDATE to the shared WeightUserInfoLiveData
 * instance.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import app.log.text.StringResResolver
import app.resources2.StringRes
import com.caldatro.alnovan.ui.fatweight.api.RepositoryResult
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightUserStatusEnum
import com.caldatro.alnovan.ui.fatweight.data.live.WeightUserInfoLiveData
import kotlinx.coroutines.flow.FlowCollector

class WeightUserInfoVmUpdateWeightMemberInvokeSuspendInlinedCollectClosure1x1(val viewModel: WeightUserInfoVm, val weightUserInfo: WeightUserInfoEntity) :
  FlowCollector<RepositoryResult<*>> {
  override suspend fun emit(result: RepositoryResult<*>) {
    viewModel.uiBehaviour.toastEvent.value = StringResResolver.getString(StringRes.my_fat_weight_save_success)
    viewModel.uiBehaviour.dismissDialog.value = null
    WeightUserInfoLiveData.instance.setUserInfoChanged(WeightUserStatusEnum.UPDATE, weightUserInfo.memberId)
  }
}
