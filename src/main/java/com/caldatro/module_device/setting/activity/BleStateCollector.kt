/*
 * Turns the activity's combined connection flag into UI state: true hides the BLE error view and
 * the disable overlay and makes the overlay non-clickable, while false shows both and makes the
 * overlay clickable again.
 */
package com.caldatro.module_device.setting.activity

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class BleStateCollector(private val activity: HrAutoMonitorActivity) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    if (value) {
      activity.getBleErrorView().visibility = View.GONE
      activity.mBinder.flDisableLayout.visibility = View.GONE
      activity.mBinder.flDisableLayout.isClickable = false
    } else {
      activity.getBleErrorView().visibility = View.VISIBLE
      activity.mBinder.flDisableLayout.visibility = View.VISIBLE
      activity.mBinder.flDisableLayout.isClickable = true
    }
  }
}
