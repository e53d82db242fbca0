/*
 * Deletes a member and then updates the screen's state. It reads memberId and returns at once if
 * it is empty. Otherwise it calls the repository's delete through vm.request. For each value the
 * flow emits, it shows a success toast, sets the user status to DELETE, removes the entity from
 * the cached list and publishes the list again. Then it sends the DELETE change to the shared
 * WeightUserInfoLiveData singleton.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import android.text.TextUtils
import app.resources2.StringRes
import app.log.text.StringResResolver
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightUserStatusEnum
import com.caldatro.alnovan.ui.fatweight.data.live.WeightUserInfoLiveData
import kotlinx.coroutines.flow.collect

internal class WeightUserInfoVmDeleteWeightMemberFromListClosure(
    private val userInfoEntity: WeightUserInfoEntity,
    private val vm: WeightUserInfoVm
) : suspend () -> Unit {
    override suspend fun invoke() {
        val memberId = userInfoEntity.memberId
        if (TextUtils.isEmpty(memberId)) {
            return
        }

        // The `!!` cannot throw here, because TextUtils.isEmpty returns true for null, so a null
        // memberId has already returned above.
        vm.request(doRequest = { vm.mWeightRepository.deleteWeightMember(memberId!!) })
            .collect {
                vm.uiBehaviour.toastEvent.value =
                    StringResResolver.getString(StringRes.my_fat_weight_delete_success)

                vm.userStatusChangeLiveData.value = WeightUserStatusEnum.DELETE

                // remove matches by equals. If the entity is not in mUserList, nothing is removed,
                // but the list is still published below.
                vm.mUserList.remove(userInfoEntity)
                vm.userListLiveData.value = vm.mUserList

                WeightUserInfoLiveData.instance.setUserInfoChanged(
                    WeightUserStatusEnum.DELETE,
                    userInfoEntity.memberId
                )

            }


    }
}
