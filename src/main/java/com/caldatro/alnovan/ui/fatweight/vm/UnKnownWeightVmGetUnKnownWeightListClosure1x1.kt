/*
 * Supplies the request that loads unknown weight records for the page number given at
 * construction, always passing 10 as the second argument.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import com.caldatro.alnovan.ui.fatweight.data.UnKnownWeightListEntity
import kotlinx.coroutines.flow.Flow

class UnKnownWeightVmGetUnKnownWeightListClosure1x1(
    private val vm: UnKnownWeightVm,
    private val pageNo: Int,
) : suspend () -> Flow<UnKnownWeightListEntity> {
    override suspend fun invoke() = vm.mWeightRepository.getUnKnownWeightList(pageNo, 10)
}
