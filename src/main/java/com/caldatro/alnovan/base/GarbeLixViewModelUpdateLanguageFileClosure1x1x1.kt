/*
 * Wraps one queryLanguageState call as a suspend block, giving a flow of Int states.
 */
package com.caldatro.alnovan.base

import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.business.watch.WatchControlHelper

import kotlinx.coroutines.flow.Flow

class GarbeLixViewModelUpdateLanguageFileClosure1x1x1(
    private val helper: WatchControlHelper,
    private val request: SendPlateRequest
) : suspend () -> Flow<Int> {
    /**
     * The same SendPlateRequest is the one a LanguageFileCollector can later send once state 0 is
     * seen.
     */
    override suspend fun invoke(): Flow<Int> = helper.queryLanguageState(request)
}
