package com.caldatro.module_device.setting.activity

import app.view.util.WatchInfoSaver
import com.caldatro.lib_common.bean.HrAutoMonitor
import com.caldatro.lib_common.bean.WatchDataHelper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Represents a collector for the [HrAutoMonitorActivitySaveHrAutoMonitorDataClosure] suspending function.
 *
 * @param activity The activity object that the collector belongs to.
 * @param monitor The HR Auto Monitor object to be saved.
 */
class SaveHrAutoMonitorCollector(
    private val activity: HrAutoMonitorActivity,
    private val monitor: HrAutoMonitor,
) : FlowCollector<Any?> {

    /**
     * The emitted value is ignored; reaching here means the mode request finished without the
     * catch swallowing an error.
     */
    override suspend fun emit(value: Any?) {
        // When warnings are supported, saving is left to the warning step, so the monitor is
        // stored only after the limits are sent.
        if (activity.isSupportHrWarning) {
            activity.setHrWarning(monitor)
        } else {
            val watchData = WatchDataHelper.getWatchData()
            watchData.hrAutoMonitor = monitor
            WatchInfoSaver.save(watchData)
        }
    }
}
