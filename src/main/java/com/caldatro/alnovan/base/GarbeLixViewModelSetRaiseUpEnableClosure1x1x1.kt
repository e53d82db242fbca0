/*
 * Wraps a watch control helper as a suspend function that returns the raise-up enable flow without
 * collecting it.
 */
package com.caldatro.alnovan.base

import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.business.watch.WatchControlHelper
import kotlinx.coroutines.flow.Flow

/** Sends the raise-to-wake request with its default argument. */
class GarbeLixViewModelSetRaiseUpEnableClosure1x1x1(
    private val helper: WatchControlHelper,
) : suspend () -> Flow<Any?> {
    /**
     * A fresh DeviceParams with only constructor defaults is built on every call.
     */
    override suspend fun invoke(): Flow<Any?> = helper.setRaiseUpEnable(DeviceParams())
}
