/*
 * Logs each received power save mode value and forwards it to
 * WatchDataHelper.powerSaveModeObserver, replacing null with 0.
 */
package com.caldatro.module_home.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.caldatro.lib_common.bean.WatchDataHelper
import kotlinx.coroutines.flow.FlowCollector

class PowerSaveModeCollector : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        value.also { LogUtils.e("synPowerSavingModel ========= ", value)
        // tryEmit does not suspend, and its result is not checked.
        WatchDataHelper.powerSaveModeObserver.tryEmit(value ?: 0)
        }

    }
}
