/*
 * Wraps one setTimeFormat call as a suspend block, with the flag fixed at construction.
 */
package com.caldatro.alnovan.base

import com.brarivia.protocol.business.watch.WatchControlHelper

import kotlinx.coroutines.flow.Flow

class TimeFormatHelperBlock(private val helper: WatchControlHelper, private val is24Hour: Boolean) : suspend () -> Flow<Any?> {
    /**
     * The flow from the helper is returned, not collected here.
     */
    override suspend fun invoke(): Flow<Any?> = helper.setTimeFormat(is24Hour)
}
