/*
 * Supplies the firmware info flow from the control helper. It returns null when no helper is
 * available, so callers must handle that.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.alnovan.ext.getControlHelper
import com.brarivia.protocol.data.bean.DeviceFwInfo
import kotlinx.coroutines.flow.Flow

/**
 * 固件信息数据源
 */
class HomeViewModelGetDeviceFwInfoClosure2 : suspend () -> Flow<DeviceFwInfo>? {
    override suspend fun invoke(): Flow<DeviceFwInfo>? {
        val helper = getControlHelper()
        return helper?.getDeviceInfo()
    }
}
