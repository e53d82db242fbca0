/*
 * Converts each emitted list of protocol alarm beans into app alarms and forwards the converted
 * list to the wrapped collector.
 */
package com.caldatro.module_device.setting.viewmodel

import app.device.mapper.toAlarm
import com.caldatro.module_device.entity.Alarm
import com.brarivia.protocol.data.bean.AlarmBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * [AlarmViewModelSyncAlarmListFromWatchClosure1x1]
 */
class AlarmBeanMappingCollector(
    private val collector: FlowCollector<List<Alarm>>,
    private val model: AlarmViewModel
) :
    FlowCollector<List<AlarmBean>> {
    override suspend fun emit(value: List<AlarmBean>) {
        // The once-alarm flag is read from the model on every emission, not fixed when the
        // collector is built.
        val arrayList = value.map { it.toAlarm(model.supportOnceAlarm) }
        collector.emit(arrayList)
    }
}
