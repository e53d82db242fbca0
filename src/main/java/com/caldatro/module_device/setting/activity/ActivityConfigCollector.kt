/*
 * Mirrors the watch's feature configuration onto the heart-rate screen: each emitted WatchConfig
 * shows the high and low heart-rate reminder rows only when isSupportHeartWarning is true.
 */
package com.caldatro.module_device.setting.activity

import androidx.core.view.isVisible
import com.brarivia.protocol.config.WatchConfig
import kotlinx.coroutines.flow.FlowCollector

class ActivityConfigCollector(private val activity: HrAutoMonitorActivity) : FlowCollector<WatchConfig> {
  override suspend fun emit(value: WatchConfig) {
    val it = value
    with(activity) {
      mBinder.hrOvertopRemind.isVisible = it.isSupportHeartWarning
      mBinder.hrToolowRemind.isVisible = it.isSupportHeartWarning
    }
  }
}
