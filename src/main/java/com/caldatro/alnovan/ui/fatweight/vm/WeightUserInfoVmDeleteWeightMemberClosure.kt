/*
 * Deletes one weight member as a suspend closure that the view model can launch. When memberId is
 * null or empty it returns at once. Otherwise it runs the delete request through vm.request and
 * collects the result.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import android.text.TextUtils
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity

internal class WeightUserInfoVmDeleteWeightMemberClosure(
    private val userInfoEntity: WeightUserInfoEntity,
    private val vm: WeightUserInfoVm
) : suspend () -> Unit {
    override suspend fun invoke() {
        val memberId = userInfoEntity.memberId

        /**
         *  memberId 为空时不发起删除请求
         */
        if (TextUtils.isEmpty(memberId)) {
            return
        }
        // The request and the collector both get the same local memberId, so they act on the value
        // read before the empty check.
        vm.request(doRequest = WeightUserInfoVmDeleteWeightMemberClosure1x1(vm, memberId))
            .collect(WeightUserInfoVmDeleteWeightMemberInvokeSuspendInlinedCollectClosure1x1(vm, memberId))
    }
}
