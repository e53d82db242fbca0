/*
 * Supplies the update request to vm.request. Each call passes the entity captured at construction
 * to the repository's updateWeightMemberInfo and returns the resulting RepositoryResult flow.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import com.caldatro.alnovan.ui.fatweight.api.RepositoryResult
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity
import kotlinx.coroutines.flow.Flow

internal class WeightUserInfoVmUpdateWeightMemberClosure1x1(
    private val vm: WeightUserInfoVm,
    private val weightUserInfo: WeightUserInfoEntity
) : suspend () -> Flow<RepositoryResult<*>> {
    override suspend fun invoke(): Flow<RepositoryResult<*>> {
        return vm.mWeightRepository.updateWeightMemberInfo(weightUserInfo)
    }
}
