/*
 * Asks the server to save a weight entry, identified by weightId, for a member in the current time
 * zone. It emits one RepositoryResult.Success with null data, since the response body is not used.
 */
package com.caldatro.alnovan.ui.fatweight.api

import com.caldatro.alnovan.net.error.ResponseThrowable
import app.log.DateUtils
import app.network.JsonBodies
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

//region 保存体重
fun FatWeightRepository.saveUnKnownWeight(memberId: String, weightId: String): Flow<RepositoryResult.Success<*>> {
    return flow {
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["memberId"] = memberId
        map["weightId"] = weightId
        map["timeZone"] = DateUtils.getCurrentTimeZone()
        val body = JsonBodies.buildParamsBody(map)
        val response = mFatWeightService.saveUnKnownWeight(body)
        // On failure the whole response goes into ResponseThrowable, so collectors must catch it
        // to see the server's code.
        if (response.matchesCode(0)) {
            emit(RepositoryResult.Success(null))
        } else {
            throw ResponseThrowable(response)
        }
    }
}
//endregion
