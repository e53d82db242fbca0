/*
 * Collects watch configuration updates and hides the all-day pressure monitor entry whenever the
 * configuration reports no pressure-check support.
 */
package com.caldatro.module_device.setting.activity

import androidx.core.view.isGone
import com.brarivia.protocol.config.WatchConfig
import kotlinx.coroutines.flow.FlowCollector

class AllDayPressureVisibilityCollector(private val activity: HealthMonitorActivity) : FlowCollector<WatchConfig> {
    override suspend fun emit(value: WatchConfig) {
        activity.mBinder.allDayPressureMonitor.isGone = !value.isSupportPressureCheck
    }
}
