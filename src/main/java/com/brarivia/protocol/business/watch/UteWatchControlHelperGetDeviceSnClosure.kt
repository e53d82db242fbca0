/*
 * A serial-number producer body that closes its channel with an error, so collectors get a failure
 * and never receive a value.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class UteWatchControlHelperGetDeviceSnClosure : suspend (ProducerScope<String>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<String>) {
        // 该设备不支持
        scope.channel.close(Throwable("getDeviceSn is not support"))

        // Returns promptly, since the channel is already closed.
        scope.awaitClose { }
    }
}
