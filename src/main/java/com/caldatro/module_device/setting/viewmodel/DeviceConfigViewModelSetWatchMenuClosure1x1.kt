/*
 * Asks the control helper to apply the given menu order bytes, returning null when no helper
 * exists.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.alnovan.ext.getControlHelper
import kotlinx.coroutines.flow.Flow

class DeviceConfigViewModelSetWatchMenuClosure1x1(private val data: ByteArray) : suspend () -> Flow<Any?>? {
    override suspend fun invoke(): Flow<Any?>? {
        return getControlHelper()?.setWatchMenuOrder(data)
    }
}
