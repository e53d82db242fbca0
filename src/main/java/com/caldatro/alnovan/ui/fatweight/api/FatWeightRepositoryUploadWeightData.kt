/*
 * Sends a batch of weight entries under the single key weightList. It emits a Success with null
 * data once the server answers with code 0, and otherwise throws ResponseThrowable.
 */
package com.caldatro.alnovan.ui.fatweight.api

import com.caldatro.alnovan.net.error.ResponseThrowable
import com.caldatro.alnovan.ui.fatweight.data.WeightUploadEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

//region 上传体重数据
fun FatWeightRepository.uploadWeightData(weightUploadList: List<WeightUploadEntity>):Flow<RepositoryResult.Success<*>> {
    return flow {
        val map: MutableMap<String, Any?> = mutableMapOf()
        // The entries go in as objects, so the service's converter serializes them, and an empty
        // list is still sent.
        map["weightList"] = weightUploadList
        val response = mFatWeightService.uploadWeightData(map)
        if (response.matchesCode(0)) {
            emit(RepositoryResult.Success(null))
        }else{
            throw ResponseThrowable(response)
        }
    }
}
//endregion
