/*
 * Rejects the menu-order request by closing the channel at once with an error, so collectors fail
 * and awaitClose returns immediately.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class UteWatchControlHelperSetWatchMenuOrderClosure : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<Any>) {
        producerScope.channel.close(Throwable("setWatchMenuOrder is not support"))
        producerScope.awaitClose { }
    }
}
