/*
 * Turns each sport-history list from the watch into the view model's sportData. A non-empty list
 * is merged with the running data. An empty list falls back to the database: the stored record
 * with the latest end time is merged in, or the running data is used unchanged when none is found.
 */
package com.caldatro.hayloufun.sport.viewmodel

import com.caldatro.AppDatabase
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.protocol.data.bean.SportData
import app.metrics.DebugLogger
import app.metrics.SportDataConverter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class WatchHistoryCollector(
    private val data: SportRunningData,
    private val viewModel: SportDetailViewModel
) : FlowCollector<List<SportData>> {
    override suspend fun emit(value: List<SportData>) {
        LogUtil.log(
            "module_sport_tag",
            "collect, value is $value"
        )
        DebugLogger.debug("getWatchHistoryData, data is$value")
        if (value.isEmpty()) {
            // Nothing from the watch: wait briefly, then use records stored since just before the start
            delay(1000L)
            val remoteList = AppDatabase.getInstance().sportDao
                .getSportDataByDate(data.startTime * 1000 - 60 * 1000, System.currentTimeMillis())
            if (remoteList.isNullOrEmpty()) {
                viewModel.sportData.value = data
            } else {
                viewModel.sportData.value = SportDataConverter.mergeSportTable(remoteList.maxByOrNull {
                    it.endTime!!
                }, data)
            }
        } else {
            viewModel.sportData.value =
                SportDataConverter.mergeLatestSportData(value, data)
        }
    }
}
