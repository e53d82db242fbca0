/*
 * Supplies the member-list fetch to vm.request. Each call asks the view model's repository for the
 * flow of members on the captured pageNo.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity
import kotlinx.coroutines.flow.Flow

internal class WeightUserInfoVmGetMemberListClosure1x1(
    private val vm: WeightUserInfoVm,
    private val pageNo: Int
) : suspend () -> Flow<List<WeightUserInfoEntity>> {
    override suspend fun invoke(): Flow<List<WeightUserInfoEntity>> {
        return vm.mWeightRepository.getWeightMemberList(pageNo)
    }
}
