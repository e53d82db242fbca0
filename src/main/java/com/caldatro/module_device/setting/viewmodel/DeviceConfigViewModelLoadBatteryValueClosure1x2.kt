/*
 * Error handler for the battery-reading flow. It drops the throwable, so a failed read emits
 * nothing and throws nothing.
 */
package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 忽略电池信息获取错误
 */
class DeviceConfigViewModelLoadBatteryValueClosure1x2 : suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, t: Throwable) {
        // 忽略错误
    }
}
