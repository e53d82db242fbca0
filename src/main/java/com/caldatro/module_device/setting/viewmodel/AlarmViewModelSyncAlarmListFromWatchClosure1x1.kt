/*
 * Wraps the watch's alarm-bean flow so that each collection maps every emitted list to app alarms
 * through the mapping collector.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.module_device.entity.Alarm
import com.brarivia.protocol.data.bean.AlarmBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 同步闹钟列表 然后映射到自己的类
 */
class AlarmViewModelSyncAlarmListFromWatchClosure1x1(
    private val flow: Flow<List<AlarmBean>>,
    private val model: AlarmViewModel
) : Flow<List<Alarm>> {
    override suspend fun collect(collector: FlowCollector<List<Alarm>>) {
        // The source flow is collected only when this flow itself is collected.
        flow.collect(AlarmBeanMappingCollector(collector, model))
    }
}
