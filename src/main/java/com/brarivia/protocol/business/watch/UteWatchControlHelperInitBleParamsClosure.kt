/*
 * Closes the channel before sending anything, so collectors finish empty; awaitClose returns
 * immediately because the channel is already closed.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class UteWatchControlHelperInitBleParamsClosure : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(channel: ProducerScope<Any>) {
        channel.close()
        channel.awaitClose(UteInitBleParamsNoop())
    }
}
