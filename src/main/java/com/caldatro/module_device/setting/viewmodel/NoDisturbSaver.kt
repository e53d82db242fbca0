/*
 * For each emitted value, ignores the value, copies the enable flag and the start and end times
 * into the model's noDisturb data, then saves the whole watchData.
 */
package com.caldatro.module_device.setting.viewmodel

import app.view.util.WatchInfoSaver
import kotlinx.coroutines.flow.FlowCollector

class NoDisturbSaver(
    private val model: DeviceConfigViewModel,
    private val enable: Boolean,
    private val startTime: String,
    private val endTime: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        model.watchData.noDisturb.let {
            it.isEnable = enable
            it.startTime = startTime
            it.endTime = endTime
            WatchInfoSaver.save(model.watchData)
        }
    }
}
