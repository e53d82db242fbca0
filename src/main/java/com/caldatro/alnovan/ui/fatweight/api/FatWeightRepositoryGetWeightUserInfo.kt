/*
 * Looks up a member's weight profile. Unlike the other calls here, it passes the raw parameter map
 * to the service instead of a JSON body, and it sends no time zone.
 */
package com.caldatro.alnovan.ui.fatweight.api

import com.caldatro.alnovan.net.error.ResponseThrowable
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

//region 获得用户信息
fun FatWeightRepository.getWeightUserInfo(memberId: String): Flow<WeightUserInfoEntity> {
    return flow {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["memberId"] = memberId
        // Nothing runs until the flow is collected, so each collection makes a new request.
        val response = mFatWeightService.getMemberInfo(params)
        if (response.matchesCode(0)) {
            emit(response.data)
        } else {
            throw ResponseThrowable(response)
        }
    }
}
//endregion
