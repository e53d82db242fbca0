/*
 * Returns the control helper's real step data flow, or null when no control helper is available.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.alnovan.ext.getControlHelper
import com.brarivia.protocol.data.bean.RealStepData
import kotlinx.coroutines.flow.Flow

class HomeViewModelSyncWatchRealStepDataClosure2 : suspend () -> Flow<RealStepData>? {
    override suspend fun invoke(): Flow<RealStepData>? = getControlHelper()?.syncRealStepData()
}
