/*
 * Builds the factory-reset flow from the control helper, or gives null when there is no control
 * helper.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.alnovan.ext.getControlHelper
import kotlinx.coroutines.flow.Flow

class DeviceConfigViewModelFactoryResetClosure1x1 : suspend () -> Flow<Any?>? {
    override suspend fun invoke(): Flow<Any?>? = getControlHelper()?.resetDevice()
}
