/*
 * Asks the server which dates between startDate and endDate have weight records for a member, and
 * emits that list once as a cold Flow, or throws ResponseThrowable on any code but 0.
 */
package com.caldatro.alnovan.ui.fatweight.api

import com.caldatro.alnovan.net.error.ResponseThrowable
import app.log.DateUtils
import app.network.JsonBodies
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

//region 获得体重记录的日期列表
fun FatWeightRepository.getWeightRecordDateList(startDate: Long, endDate: Long, memberId: String): Flow<List<String>> {
    return flow {
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["startDate"] = startDate
        map["endDate"] = endDate
        map["memberId"] = memberId
        // The time zone is read when the flow is collected, not when this function is called,
        // because a flow body runs only on collection.
        map["timeZone"] = DateUtils.getCurrentTimeZone()
        val body = JsonBodies.buildParamsBody(map)
        val response = mFatWeightService.getWeightRecordCalendar(body)
        if (response.matchesCode(0)) {
            emit(response.data)
        } else {
            throw ResponseThrowable(response)
        }
    }
}
//endregion
