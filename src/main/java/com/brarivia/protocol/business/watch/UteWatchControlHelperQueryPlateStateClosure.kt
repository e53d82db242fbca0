/*
 * Offers the single value 0, then suspends without closing, so the flow stays open until its
 * collector cancels it.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class UteWatchControlHelperQueryPlateStateClosure : suspend (ProducerScope<Int>) -> Unit {
    override suspend fun invoke(channel: ProducerScope<Int>) {
        channel.trySend(0)
        channel.awaitClose(UteQueryPlateStateNoop())
    }
}
