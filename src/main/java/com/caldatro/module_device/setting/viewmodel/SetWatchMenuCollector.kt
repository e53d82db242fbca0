/*
 * For each emitted value, ignores its content and sets the model's bleConnected value to true.
 */
package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class SetWatchMenuCollector(private val model: DeviceConfigViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        model.bleConnected.value = true
    }
}
