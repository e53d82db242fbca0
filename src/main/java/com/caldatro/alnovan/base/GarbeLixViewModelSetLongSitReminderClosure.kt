package com.caldatro.alnovan.base

import com.brarivia.protocol.business.bean.request.LongSitRequest

/** Configures the long-sit reminder. Does nothing when no control helper is available. */
class GarbeLixViewModelSetLongSitReminderClosure(
    private val model: GarbeLixViewModel,
    private val request: LongSitRequest,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val helper = model.mControlHelper ?: return
        // Unlike the alarm list request, this one passes needShowLoadingDialog as true to bleRequest.
        val flow = model.bleRequest(needShowLoadingDialog = true) { helper.setLongSitReminder(request) }
        flow.collect(LongSitReminderCollector(model))
    }
}
