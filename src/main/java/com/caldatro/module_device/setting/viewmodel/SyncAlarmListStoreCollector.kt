/*
 * Collector that applies each alarm list synced from the watch: it ends loading, publishes the
 * list, then rewrites the stored alarms.
 */
package com.caldatro.module_device.setting.viewmodel

import app.device.mapper.toTable
import com.caldatro.AppDatabase
import com.caldatro.module_device.entity.Alarm
import kotlinx.coroutines.flow.FlowCollector

/**
 * 显示从手表同步来的闹钟 并保存到数据库
 */
class SyncAlarmListStoreCollector(private val model: AlarmViewModel) :
    FlowCollector<List<Alarm>> {
    override suspend fun emit(value: List<Alarm>) {
        model.stopLoading()
        model.alarmList.value = value

        // 用新列表替换数据库中的闹钟
        AppDatabase.getInstance().alarmDao.deleteAllData()

        // An empty list leaves the table empty after the delete above.
        AppDatabase.getInstance().alarmDao.insert(value.map {
            it.toTable("12345")
        }.toMutableList())
    }
}
