/*
 * Assigns an unknown weighing to a member. It recomputes the body data from the stored weight and
 * impedance using the member's info, keeps the original weighing time, and uploads the result
 * under the record's weight id. For each value the upload flow emits, it then calls
 * saveUnKnownWeight, which removes the record from the pending list.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import com.caldatro.alnovan.ui.fatweight.data.UnKnownWeightEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightUploadEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity
import com.caldatro.alnovan.ui.fatweight.utils.WlWeightParseUtils

import app.log.LogWrapper

import kotlinx.coroutines.flow.collect

class UnKnownWeightVmUpdateMemberWeightDataClosure(
    private val unKnownWeightEntity: UnKnownWeightEntity,
    private val weightUserInfo: WeightUserInfoEntity,
    private val vm: UnKnownWeightVm
) : suspend () -> Unit {

    override suspend fun invoke() {
        val weightId = unKnownWeightEntity.weightId
        val weight = unKnownWeightEntity.weight
        val impedance = unKnownWeightEntity.impedance
        // A missing impedance is passed as 0, and a present one is converted with toInt().
        val memberWeightData = WlWeightParseUtils.getMemberWeightData(
            weight.toDouble(),
            impedance?.toInt() ?: 0,
            weightUserInfo
        )
        // The composition is worked out again for the member; the weighing keeps its own time.
        memberWeightData.weighingTime = unKnownWeightEntity.weighingTime
        val uploadEntity = WeightUploadEntity(memberWeightData)

        // The upload reuses the record's id, which matches the id saveUnKnownWeight later gets
        // from the same entity.
        uploadEntity.weightId = weightId
        LogWrapper.logDebug("UnKnownWeightVm", "updateMemberWeightData: $uploadEntity")
        // vm.request wraps the upload call, and the flow it returns is collected below.
        val flow = vm.request { vm.mWeightRepository.updateMemberWeightData(uploadEntity) }
        // Once the member data is uploaded, store the record as assigned
        flow.collect {
            // This runs once per emitted value, so the save starts only after the upload flow has
            // produced a result.
            vm.saveUnKnownWeight(weightUserInfo, unKnownWeightEntity)
        }
    }



}
