/*
 * For each emitted value, sets the time format through WatchDataHelper, 1 when enabled and 2
 * otherwise, saves the model's watchData, then copies enable into notDisturbState.
 */
package com.caldatro.module_device.setting.viewmodel

import app.view.util.WatchInfoSaver
import com.caldatro.lib_common.bean.WatchDataHelper
import kotlinx.coroutines.flow.FlowCollector

class TimeFormatSaver(
    private val model: DeviceConfigViewModel,
    private val enable: Boolean
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        model.watchData.also { module ->
            WatchDataHelper.setTimeFormat(if (enable) 1 else 2)
            WatchInfoSaver.save(module)
            model.notDisturbState.value = enable
        }
    }
}
