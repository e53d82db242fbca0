/*
 * Yields the flow that reads the watch's menu, or null when no control helper exists.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.alnovan.ext.getControlHelper
import com.brarivia.protocol.data.bean.MenuBean
import kotlinx.coroutines.flow.Flow

class DeviceConfigViewModelReadWatchMenuClosure1x1 : suspend () -> Flow<MenuBean>? {
    override suspend fun invoke(): Flow<MenuBean>? = getControlHelper()?.readWatchMenu()
}
