package com.caldatro.alnovan.base

import com.brarivia.protocol.data.bean.AlarmBean

/** Sends the full alarm list to the watch. Does nothing when no control helper is available. */
class GarbeLixViewModelSetAlarmListClosure(
    private val model: GarbeLixViewModel,
    private val list: List<AlarmBean>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Returns early without sending when no helper is available, so the alarm list is silently
        // dropped.
        val helper = model.mControlHelper ?: return
        // The request flag is left at its default value here.
        val flow = model.bleRequest { helper.setAlarmList(list) }
        // Collecting suspends until the request flow completes, so this closure finishes only
        // after the watch request ends.
        flow.collect(SetAlarmListCollector(model))
    }
}
