/*
 * Suspend lambda that asks the watch for its sport history through the view model's control
 * helper. It passes each list the request emits to WatchHistoryCollector, which updates the view
 * model's sportData.
 */
package com.caldatro.hayloufun.sport.viewmodel

import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.lib_common.utils.LogUtil

class SportDetailViewModelGetWatchHistoryDataClosure(
    private val viewModel: SportDetailViewModel,
    private val data: SportRunningData
) : suspend () -> Unit {
    override suspend fun invoke() {
        LogUtil.log(
            "module_sport_tag",
            "getWatchHistoryData"
        )
        // Without a control helper, no request is sent and nothing is updated.
        val helper = viewModel.mControlHelper ?: return
        viewModel.bleRequest(
            true,
            data,
            SportDetailViewModelGetWatchHistoryDataClosure1x1x1(helper, data)
        ).collect(WatchHistoryCollector(data, viewModel))
    }
}
