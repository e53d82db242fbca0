/*
 * Collector for the do-not-disturb flow: each emitted flag is written into the view model and its
 * watch data.
 */
package com.caldatro.module_device.setting.viewmodel

import app.view.util.WatchInfoSaver
import kotlinx.coroutines.flow.FlowCollector

class NotDisturbCollector(
    private val model: DeviceConfigViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val enabled = value
        model.nightSpo2Enabled.value = enabled
        model.watchData.noDisturb.isEnable = enabled
        // Saving after the flag is set means the stored watch data holds the new state.
        WatchInfoSaver.save(model.watchData)
        println("勿扰模式 = ${enabled}")
    }
}
