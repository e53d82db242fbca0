/*
 * Suspend function object that asks the view model's repository to delete a member and returns the
 * resulting flow.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import com.caldatro.alnovan.ui.fatweight.api.RepositoryResult
import kotlinx.coroutines.flow.Flow

class WeightUserInfoVmDeleteWeightMemberClosure1x1(
    private val vm: WeightUserInfoVm,
    private val memberId: String?
) : suspend () -> Flow<RepositoryResult<*>> {
    /**
     * The `!!` throws NullPointerException when memberId is null, before the repository is called.
     */
    override suspend fun invoke(): Flow<RepositoryResult<*>> = vm.mWeightRepository.deleteWeightMember(memberId!!)
}
