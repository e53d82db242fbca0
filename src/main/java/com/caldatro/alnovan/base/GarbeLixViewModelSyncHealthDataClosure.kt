/*
 * Builds a health-history request from the given type, time range and count, runs it through
 * bleRequest, and logs the results with HealthDataCollector.
 */
package com.caldatro.alnovan.base

import com.brarivia.protocol.alnovan.common.HealthDataType

class GarbeLixViewModelSyncHealthDataClosure(
    private val model: GarbeLixViewModel,
    private val dataType: HealthDataType,
    private val startTime: Long,
    private val endTime: Long,
    private val count: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        // If no control helper exists, nothing is requested and nothing is logged.
        val helper = model.mControlHelper ?: return
        // The first flag keeps its default value here
        model.bleRequest(
            doRequest = HealthDataHelperBlock(dataType, startTime, endTime, count, helper)
        )
            .collect(HealthDataCollector(model))
    }
}
