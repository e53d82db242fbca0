/*
 * Supplies the watch function configuration flow from the control helper. It returns null when no
 * helper is available.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.alnovan.ext.getControlHelper
import com.brarivia.protocol.config.WatchConfig
import kotlinx.coroutines.flow.Flow

/**
 * 配置数据流
 */
class HomeViewModelReadWatchFunConfigureClosure2 : suspend () -> Flow<WatchConfig>? {
    override suspend fun invoke(): Flow<WatchConfig>? {
        val helper = getControlHelper()
        return helper?.getWatchFunConfigure()
    }
}
