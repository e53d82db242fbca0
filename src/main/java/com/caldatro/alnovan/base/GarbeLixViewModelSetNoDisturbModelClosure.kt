package com.caldatro.alnovan.base

import com.brarivia.protocol.business.bean.request.NoDisturbRequest

/** Configures the do-not-disturb schedule. Does nothing when no control helper is available. */
class GarbeLixViewModelSetNoDisturbModelClosure(
    private val model: GarbeLixViewModel,
    private val request: NoDisturbRequest,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val helper = model.mControlHelper ?: return
        // Passes needShowLoadingDialog as true to bleRequest, matching the long-sit reminder request.
        val flow = model.bleRequest(needShowLoadingDialog = true) { helper.setNoDisturbModel(request) }
        flow.collect(NoDisturbModelCollector(model))
    }
}
