/*
 * Suspending function object that looks up the control helper on each call and returns that
 * helper's women-health config flow, or null when no helper is available.
 */
package com.caldatro.module_home.manager

import com.caldatro.alnovan.ext.getControlHelper
import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlinx.coroutines.flow.Flow

/**
 * 监听设备侧女性健康参数回传
 */
class PredictionMangerGetWomenHealthConfig2DeviceClosure1x1 : suspend () -> Flow<WomenHealthConfig>? {
    override suspend fun invoke(): Flow<WomenHealthConfig>? {
        val controlHelper = getControlHelper()
        return controlHelper?.getWomenHealthConfig()
    }
}
