/*
 * Fetches one member's weight records for a single query date, sent under the key currDate with
 * the current time zone. The list is emitted once, or ResponseThrowable is thrown on any code but
 * 0.
 */
package com.caldatro.alnovan.ui.fatweight.api

import com.caldatro.alnovan.net.error.ResponseThrowable
import com.caldatro.alnovan.ui.fatweight.data.WeightHistoryEntity
import app.log.DateUtils
import app.network.JsonBodies
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

//region 获得体重记录列表
fun FatWeightRepository.getWeightRecordListByDate(memberId: String, queryDate: Long): Flow<List<WeightHistoryEntity>> {
    return flow {
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["memberId"] = memberId
        map["currDate"] = queryDate
        map["timeZone"] = DateUtils.getCurrentTimeZone()
        val body = JsonBodies.buildParamsBody(map)
        val response = mFatWeightService.getWeightHistoryByDate(body)
        // Only code 0 counts as success, and data is emitted without checks, so whatever list the
        // server returns goes straight to the collector.
        if (response.matchesCode(0)) {
            emit(response.data)
        } else {
            throw ResponseThrowable(response)
        }
    }
}
//endregion
