/*
 * Writes one alarm change to the database, deleting its row when the delete flag is set and
 * inserting it otherwise.
 */
package com.caldatro.module_device.setting.viewmodel

import app.device.mapper.toTable
import com.caldatro.AppDatabase
import com.caldatro.module_device.entity.Alarm
import kotlinx.coroutines.CoroutineScope

/**
 *  根据是否删除 更新数据库中的闹钟
 */
class AlarmViewModelUpdateAlarmClosure(
    private val setIsDelete: Boolean,
    private val alarm: Alarm
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both branches map the alarm through toTable with the same fixed argument before calling
        // the DAO.
        if (setIsDelete) {
            AppDatabase.getInstance().alarmDao.delete(
                alarm.toTable("12345")
            )
        } else {
            AppDatabase.getInstance().alarmDao.insert(
                alarm.toTable("12345")
            )
        }
    }
}
