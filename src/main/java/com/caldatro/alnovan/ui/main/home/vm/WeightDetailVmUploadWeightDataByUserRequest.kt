/*
 * Builds and sends a manual weight upload for the current member and returns the repository's
 * result flow without collecting it. The caller decides when to collect it and which collector and
 * error handler to use.
 */
package com.caldatro.alnovan.ui.main.home.vm

import app.network.JsonBodies
import com.caldatro.alnovan.ui.fatweight.api.RepositoryResult
import com.caldatro.alnovan.ui.fatweight.data.WeightScaleEntity
import com.caldatro.alnovan.ui.fatweight.data.parseWeight2G
import kotlinx.coroutines.flow.Flow
import java.util.Date

internal class WeightDetailVmUploadWeightDataByUserRequest(
    private val weight: String,
    private val weightUnitId: Int,
    private val viewModel: WeightDetailVm
) {
    suspend operator fun invoke(): Flow<RepositoryResult<*>> {
        val parsedWeight = parseWeight2G(weight, weightUnitId)
        val weightScale = WeightScaleEntity(0, 3)
        // LinkedHashMap keeps the keys in the order they are put.
        val uploadParams: MutableMap<String, Any> = LinkedHashMap()
        uploadParams["weight"] = parsedWeight
        uploadParams["scales"] = weightScale
        // A null mCurrentUserInfo or memberId throws a NullPointerException here, so no request
        // body is built.
        uploadParams["memberId"] = viewModel.mCurrentUserInfo?.memberId!!
        // Epoch milliseconds are turned into whole seconds by integer division, so 5,999 ms
        // becomes 5.
        val recordTimeSecond = Date().time / 1000
        uploadParams["recordTime"] = recordTimeSecond
        val requestBody = JsonBodies.buildParamsBody(uploadParams)
        return viewModel.mWeightRepository.uploadWeightDataByUser(requestBody)
    }
}
