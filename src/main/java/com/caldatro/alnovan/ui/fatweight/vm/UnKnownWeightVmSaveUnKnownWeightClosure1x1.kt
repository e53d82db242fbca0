/*
 * Wraps one repository call as a suspend function: it saves the unknown-weight record under the
 * member's id and returns the repository's result flow.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import com.caldatro.alnovan.ui.fatweight.api.RepositoryResult
import com.caldatro.alnovan.ui.fatweight.data.UnKnownWeightEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity

import kotlinx.coroutines.flow.Flow

class UnKnownWeightVmSaveUnKnownWeightClosure1x1(
    private val weightUserInfo: WeightUserInfoEntity,
    val vm: UnKnownWeightVm,
    private val unKnownWeightEntity: UnKnownWeightEntity
) : suspend () -> Flow<RepositoryResult<*>> {


    override suspend fun invoke(): Flow<RepositoryResult<*>> {
        // If memberId is null, the !! throws NullPointerException before the repository is
        // reached.
        return vm.mWeightRepository.saveUnKnownWeight(
            weightUserInfo.memberId!!,
            unKnownWeightEntity.weightId
        )
    }



}
