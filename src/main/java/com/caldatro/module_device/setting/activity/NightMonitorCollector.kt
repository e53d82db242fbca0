/*
 * Handles each night blood oxygen state reported by the watch. It closes the loading dialog and
 * sets the night switch and its label. Then it stores the state in the cached watch data and
 * persists it.
 */
package com.caldatro.module_device.setting.activity

import app.view.util.WatchInfoSaver
import com.caldatro.lib_common.bean.WatchDataHelper
import kotlinx.coroutines.flow.FlowCollector

class NightMonitorCollector(private val activity: HealthMonitorActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.dismissLoading()
        activity.switchCheckBoxState(activity.mBinder.cbNightMonitor, value)

        val watchData = WatchDataHelper.getWatchData()
        val nightBOMonitor = watchData.nightBOMonitor
        nightBOMonitor.enable = value
        WatchInfoSaver.save(watchData)
    }
}
