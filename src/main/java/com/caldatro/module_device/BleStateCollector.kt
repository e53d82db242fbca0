/*
 * Shows or hides the host's Bluetooth error view and a covering overlay for each emitted
 * availability flag. True hides both and makes the overlay non-clickable. False shows both and
 * lets the overlay take clicks, which blocks the content beneath it.
 */
package com.caldatro.module_device

import android.view.View
import android.widget.FrameLayout
import app.resources3.ViewIds
import kotlinx.coroutines.flow.FlowCollector

class BleStateCollector(
    private val activity: HostActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val bleState = value
        // A missing intent, "args" bundle or key all default to true, so views update unless the
        // launcher passed bleStateArgs(false).
        val registerBleState =
            activity.intent?.getBundleExtra("args")?.getBoolean(HostActivity.REGISTER_BLE_STATE, true) ?: true
        if (registerBleState) {
            val flDisableLayout: FrameLayout = activity.findViewById(ViewIds.flDisableLayout)
            if (bleState) {
                activity.getBleErrorView().visibility = View.GONE
                flDisableLayout.visibility = View.GONE
                flDisableLayout.isClickable = false
            } else {
                activity.getBleErrorView().visibility = View.VISIBLE
                flDisableLayout.visibility = View.VISIBLE
                flDisableLayout.isClickable = true
            }
        }
    }
}
