/*
 * Supplies the battery-reading flow from the control helper, or null when there is no control
 * helper.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.alnovan.ext.getControlHelper
import kotlinx.coroutines.flow.Flow

/**
 * 创建获取电池信息的 Flow
 */
class DeviceConfigViewModelLoadBatteryValueClosure1x1 : suspend () -> Flow<String>? {
    override suspend fun invoke(): Flow<String>? = getControlHelper()?.getDeviceBattery()
}
