/*
 * Supplies the do-not-disturb state flow from the control helper, or null when there is no helper.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.alnovan.ext.getControlHelper
import kotlinx.coroutines.flow.Flow

class DeviceConfigViewModelOnNotDisturbClosure1x1 : suspend () -> Flow<Boolean>? {
    override suspend fun invoke(): Flow<Boolean>? = getControlHelper()?.onNoDisturbModel()
}
