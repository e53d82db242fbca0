/*
 * Only when the stored watch config supports power saving, sends a BLE request built from
 * HomeViewModelSynPowerSavingModelClosure1x1 and passes each reply to PowerSaveModeCollector.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.lib_common.bean.WatchDataHelper

class HomeViewModelSynPowerSavingModelClosure : suspend () -> Unit {
    override suspend fun invoke() {
        // Only watches that support power saving report this mode
        if (!WatchDataHelper.getWatchData().watchConfig.isSupportDevicePowerSave) {
            return
        }
        val flow = bleRequest(function = HomeViewModelSynPowerSavingModelClosure1x1())
        // collect suspends the caller until the request flow ends.
        flow.collect(PowerSaveModeCollector())
    }
}
