/*
 * Error handler for the watch alarm sync that ends loading, deletes every stored alarm row and
 * publishes an empty list to the view model.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.AppDatabase
import com.caldatro.module_device.entity.Alarm
import kotlinx.coroutines.flow.FlowCollector

class AlarmViewModelSyncAlarmListFromWatchClosure1x1x3(private val model: AlarmViewModel) :
    suspend (FlowCollector<List<Alarm>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Alarm>>, e: Throwable) {
        // 同步失败时清空闹钟列表
        model.stopLoading()
        AppDatabase.getInstance().alarmDao.deleteAllData()
        model.alarmList.value = ArrayList()
    }
}
