/*
 * Supplies the request that fetches the member list from the view model's repository, always
 * passing 1.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity
import kotlinx.coroutines.flow.Flow

class UnKnownWeightVmGetMemberListClosure1x1(
    private val vm: UnKnownWeightVm,
) : suspend () -> Flow<List<WeightUserInfoEntity>> {
    override suspend fun invoke() = vm.mWeightRepository.getWeightMemberList(1)
}
