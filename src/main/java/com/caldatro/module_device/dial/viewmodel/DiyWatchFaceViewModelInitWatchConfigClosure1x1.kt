/*
 * Supplies the watch face configuration flow from the control helper, or null when no helper is
 * available, so callers must handle a missing flow.
 */
package com.caldatro.module_device.dial.viewmodel

import com.caldatro.alnovan.ext.getControlHelper
import com.brarivia.protocol.data.bean.WatchFaceInfo
import kotlinx.coroutines.flow.Flow

/**
 * 从控制 helper 获取表盘配置信息。
 */
class DiyWatchFaceViewModelInitWatchConfigClosure1x1 : suspend () -> Flow<WatchFaceInfo>? {
    override suspend fun invoke(): Flow<WatchFaceInfo>? {
        return getControlHelper()?.getPlateConfigInfo()
    }
}
