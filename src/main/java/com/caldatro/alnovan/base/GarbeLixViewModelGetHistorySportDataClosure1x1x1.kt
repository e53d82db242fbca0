/*
 * Builds a sport history request for the captured time range and hands back the helper's flow of
 * sport data lists without collecting it.
 */
package com.caldatro.alnovan.base

import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.alnovan.common.HealthDataType
import kotlinx.coroutines.flow.Flow

class GarbeLixViewModelGetHistorySportDataClosure1x1x1(
    private val startTime: Long,
    private val endTime: Long,
    private val helper: WatchControlHelper,
) : suspend () -> Flow<List<SportData>> {

    override suspend fun invoke(): Flow<List<SportData>> {
        // Start and end times go in unchanged; no order check is made here, so an inverted range
        // reaches the helper as is.
        val historyDataRequest = HistoryDataRequest(
            HealthDataType.SPORT, startTime, endTime, 8
        )

        return helper.getHistorySportData(historyDataRequest)
    }
}
