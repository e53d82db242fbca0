/*
 * Holds prepared device parameters and, when invoked, sends the screen-on time from them through
 * the control helper, or returns null without one.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.alnovan.ext.getControlHelper
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.flow.Flow

class DeviceConfigViewModelSetBrightScreenTimeClosure1x1(
    private val deviceParams: DeviceParams
) : suspend () -> Flow<Any?>? {
    override suspend fun invoke(): Flow<Any?>? =
        getControlHelper()?.setBrightTime(deviceParams)
}
