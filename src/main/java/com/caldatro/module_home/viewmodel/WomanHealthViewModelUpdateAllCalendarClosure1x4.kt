/*
 * Logs the end of the calendar update and stops the view model's loading indicator whether cause
 * is null or an error, so loading is hidden however the update finishes.
 */
package com.caldatro.module_home.viewmodel

import app.log.LogHelper
import com.caldatro.module_home.bean.WomanHealthDateBean
import kotlinx.coroutines.flow.FlowCollector

class WomanHealthViewModelUpdateAllCalendarClosure1x4(
    private val viewModel: WomanHealthViewModel
) : suspend (FlowCollector<HashMap<String, WomanHealthDateBean>>, Throwable?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<HashMap<String, WomanHealthDateBean>>,
        cause: Throwable?
    ) {
        LogHelper.log("updateAllCalendar stopLoading ")
        viewModel.stopLoading()
    }
}
