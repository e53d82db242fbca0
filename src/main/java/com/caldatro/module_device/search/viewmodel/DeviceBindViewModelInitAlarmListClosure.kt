/*
 * Resets the local alarm table by deleting every stored alarm, then inserting each entry of the
 * default list one at a time.
 */
package com.caldatro.module_device.search.viewmodel

import com.caldatro.AppDatabase
import com.caldatro.alnovan.ui.device.data.getDefaultAlarmList
import kotlinx.coroutines.CoroutineScope

class DeviceBindViewModelInitAlarmListClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val alarmDao = AppDatabase.getInstance().alarmDao
        // Clearing first means the table afterwards holds only the defaults.
        alarmDao.deleteAllData()
        getDefaultAlarmList("12345").forEach { alarmDao.insert(it) }
    }
}
