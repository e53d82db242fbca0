/*
 * Logs the start of the calendar update and shows the view model's loading indicator; the
 * collector is not used.
 */
package com.caldatro.module_home.viewmodel

import app.log.LogHelper
import com.caldatro.module_home.bean.WomanHealthDateBean
import kotlinx.coroutines.flow.FlowCollector

class WomanHealthViewModelUpdateAllCalendarClosure1x3(
    private val viewModel: WomanHealthViewModel
) : suspend (FlowCollector<HashMap<String, WomanHealthDateBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HashMap<String, WomanHealthDateBean>>) {
        LogHelper.log("updateAllCalendar onStart ")
        viewModel.showLoading()
    }
}
