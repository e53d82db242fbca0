/*
 * Wraps one health-history query as a suspend block that HealthDataCollector consumes through
 * bleRequest.
 */
package com.caldatro.alnovan.base

import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.alnovan.common.HealthDataType

import kotlinx.coroutines.flow.Flow

class HealthDataHelperBlock(
    private val dataType: HealthDataType,
    private val startTime: Long,
    private val endTime: Long,
    private val count: Int,
    private val helper: WatchControlHelper
) : suspend () -> Flow<Any> {
    override suspend fun invoke(): Flow<Any> {
        // The request takes the type, start time, end time and count in the order given to the
        // constructor.
        val req = HistoryDataRequest(dataType, startTime, endTime, count)
        // Emissions are typed as Any, which is why the collector casts each one to List.
        return helper.getHealthData<Any>(req)
    }
}
