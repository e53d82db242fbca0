/*
 * Sends SportTarget(0, 0, 0, 0, true) through the control helper and returns its reply flow, or
 * null when there is no control helper.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.alnovan.ext.getControlHelper
import com.brarivia.protocol.data.SportTarget
import kotlinx.coroutines.flow.Flow

class HomeViewModelSyncWatchSportTargetClosure1x1 : suspend () -> Flow<SportTarget>? {
    override suspend fun invoke(): Flow<SportTarget>? =
        getControlHelper()?.setSportTarget(SportTarget(0, 0, 0, 0, true))
}
