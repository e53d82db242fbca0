/*
 * Returns the watch's alarm-list flow from the control helper, or null when getControlHelper
 * yields null.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.alnovan.ext.getControlHelper
import com.brarivia.protocol.data.bean.AlarmBean
import kotlinx.coroutines.flow.Flow

/**
 * 同步手表闹钟列表
 */
class AlarmViewModelSyncAlarmListFromWatchClosure1x1x1 : suspend () -> Flow<List<AlarmBean>>? {
    override suspend fun invoke(): Flow<List<AlarmBean>>? {
        return getControlHelper()?.syncWatchAlarmList()
    }
}
