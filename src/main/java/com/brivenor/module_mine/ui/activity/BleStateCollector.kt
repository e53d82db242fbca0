/*
 * Maps watch Bluetooth states from a flow onto the activity's error view and watch target.
 */
package com.brivenor.module_mine.ui.activity

import com.caldatro.alnovan.ext.isDeviceAvailable
import com.caldatro.alnovan.service.watch.WatchConstant
import kotlinx.coroutines.flow.FlowCollector

class BleStateCollector(private val activity: MyTargetActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Every value at or above CONNECTED_IDLE counts as connected; values other than
        // DISCONNECTED below it are ignored.
        if (value >= WatchConstant.WatchBleState.CONNECTED_IDLE) {
            activity.setBleErrorView(!isDeviceAvailable())
            activity.mViewModel.updateWatchTarget(true, false)
        } else if (value == WatchConstant.WatchBleState.DISCONNECTED) {
            activity.setBleErrorView(!isDeviceAvailable())
        }
    }
}
