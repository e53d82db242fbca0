/*
 * Collects connection-state values from a flow and, once a value reaches WatchBleState.CONNECTED
 * or higher, dismisses the retry view model's dialog.
 */
package com.caldatro.hayloufun

import com.caldatro.alnovan.service.watch.WatchConstant
import kotlinx.coroutines.flow.FlowCollector

class ConnectionStateCollector(private val activity: HomeActivity) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if ((value as Number).toInt() >= WatchConstant.WatchBleState.CONNECTED) {
            activity.mDeviceRetryViewModel.dismissDialog()
        }
    }
}
