/*
 * Collects each calendar map emitted by a flow and stores it as the view model's allCalendarData,
 * replacing the previous map as a whole rather than merging into it.
 */
package com.caldatro.module_home.viewmodel

import app.log.LogHelper
import com.caldatro.module_home.bean.WomanHealthDateBean
import kotlinx.coroutines.flow.FlowCollector

class MapCollector(private val viewModel: WomanHealthViewModel) : FlowCollector<HashMap<String, WomanHealthDateBean>> {
    override suspend fun emit(value: HashMap<String, WomanHealthDateBean>) {
        viewModel.apply {
            viewModel.allCalendarData = value
            LogHelper.log("updateAllCalendar ${viewModel.allCalendarData}")
        }
    }

}
