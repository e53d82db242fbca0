/*
 * Builds the BLE request that writes an alarm list to the watch. An empty input list is replaced
 * by the view model's placeholder beans, sized by maxAlarmCount; otherwise each alarm is converted
 * to a bean.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.module_device.entity.Alarm
import com.brarivia.protocol.data.bean.AlarmBean
import app.device.mapper.transformAlarmBean
import kotlinx.coroutines.flow.Flow

class AlarmViewModelSetAlarmListToWatchClosure1x1(
    private val alarmList: List<Alarm>,
    private val model: AlarmViewModel
) : suspend () -> Flow<Any?>? {

    override suspend fun invoke(): Flow<Any?>? {
        var tempAlarms: MutableList<AlarmBean> = mutableListOf()
        if (alarmList.isEmpty()) {
            // 手表端没有闹钟时，按最大数量下发默认闹钟
            tempAlarms.addAll(model.createAlarmBeanList())
        } else {
            tempAlarms = alarmList.map { it.transformAlarmBean() }.toMutableList()
        }
        // Returns null when no control helper is available.
        return getControlHelper()?.setAlarmList(tempAlarms)
    }
}
