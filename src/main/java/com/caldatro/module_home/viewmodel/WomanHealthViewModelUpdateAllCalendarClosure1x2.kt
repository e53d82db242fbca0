/*
 * Handles an error in the calendar update: it logs the throwable and stops the view model's
 * loading indicator. The error is not rethrown, and nothing is emitted to the collector.
 */
package com.caldatro.module_home.viewmodel

import app.log.LogHelper
import com.caldatro.module_home.bean.WomanHealthDateBean
import kotlinx.coroutines.flow.FlowCollector

class WomanHealthViewModelUpdateAllCalendarClosure1x2(
    private val viewModel: WomanHealthViewModel
) : suspend (FlowCollector<HashMap<String, WomanHealthDateBean>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<HashMap<String, WomanHealthDateBean>>,
        e: Throwable
    ) {
        LogHelper.log("updateAllCalendar $e")
        viewModel.stopLoading()
    }
}
