package com.caldatro.module_device.setting.activity

import app.view.util.WatchInfoSaver
import com.caldatro.lib_common.bean.HrAutoMonitor
import com.caldatro.lib_common.bean.WatchDataHelper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector responsible for handling the setting of Heart Rate Warning.
 *
 * @param activity The HrAutoMonitorActivity instance.
 * @param monitor The HrAutoMonitor object containing the heart rate warning data.
 */
class SetHrWarningCollector(
    private val activity: HrAutoMonitorActivity,
    private val monitor: HrAutoMonitor,
) : FlowCollector<Any?> {

    /**
     * Runs only after the watch accepted the warning limits, so the local record never gets ahead
     * of the device.
     */
    override suspend fun emit(value: Any?) {
        activity.setHeartLayoutBlack(monitor.enable)
        // The whole watch record is fetched and rewritten, replacing only the monitor field.
        val watchData = WatchDataHelper.getWatchData()
        watchData.hrAutoMonitor = monitor
        WatchInfoSaver.save(watchData)
    }
}
