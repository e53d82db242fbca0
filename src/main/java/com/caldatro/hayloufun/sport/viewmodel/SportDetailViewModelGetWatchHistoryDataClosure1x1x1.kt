/*
 * Builds a sport history request for the watch that spans from just before the sport began until
 * now, and returns the helper's flow of SportData lists. Its suspend () -> Flow type matches the
 * doRequest parameter of bleRequest.
 */
package com.caldatro.hayloufun.sport.viewmodel

import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.alnovan.common.HealthDataType
import app.log.DateUtils
import kotlinx.coroutines.flow.Flow

class SportDetailViewModelGetWatchHistoryDataClosure1x1x1(
    private val helper: WatchControlHelper,
    private val data: SportRunningData,
) : suspend () -> Flow<List<SportData>> {

    // Requests sport history from one minute before the sport's start time up to now
    override suspend fun invoke(): Flow<List<SportData>> {
        // Treats data.startTime as seconds and converts it to milliseconds: a startTime of 1000
        // gives (1000 - 60) * 1000 = 940000.
        val startTime = (data.startTime - 60) * 1000
        // The upper bound is already in milliseconds, the same unit as startTime.
        val currentTime =System.currentTimeMillis()
        // toInt drops fractional hours, so an offset of 5.5 becomes 5.
        val timeOffset = DateUtils.currentTimezoneHours().toInt()
        val historyDataRequest = HistoryDataRequest(
            HealthDataType.SPORT,
            startTime,
            currentTime,
            timeOffset
        )
        return helper.getSportDataOnSportEnd(historyDataRequest)
    }
}
