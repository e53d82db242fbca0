/*
 * Logs each language-file state from the query flow and starts sending the file through the view
 * model for each state 0.
 */
package com.caldatro.alnovan.base

import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.task.SendFileCallback

import app.log.LogWrapper

import kotlinx.coroutines.flow.FlowCollector

class LanguageFileCollector(
    private val model: GarbeLixViewModel,
    private val request: SendPlateRequest,
    private val callback: SendFileCallback
) : FlowCollector<Int> {
    /**
     * Every emitted state is logged, including those that trigger no send.
     */
    override suspend fun emit(value: Int) {
        LogWrapper.logDebug(model.className, "queryPlateState is $value")
        // The file is only sent when the reported state is 0
        if (value == 0) {
            // If 0 is emitted twice, sendPlateFile runs twice with the same request and callback.
            model.sendPlateFile(request, callback)
        }
    }
}
