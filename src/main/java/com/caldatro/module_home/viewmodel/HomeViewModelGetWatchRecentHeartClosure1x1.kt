/*
 * Supplies the recent heart-rate flow from the control helper. It yields null when no helper
 * exists.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.alnovan.ext.getControlHelper
import com.brarivia.protocol.data.bean.RealHeart
import kotlinx.coroutines.flow.Flow

/**
 * 心率数据源
 */
class HomeViewModelGetWatchRecentHeartClosure1x1 : suspend () -> Flow<RealHeart>? {
    override suspend fun invoke(): Flow<RealHeart>? =
        getControlHelper()?.syncRealHeartData()
}
