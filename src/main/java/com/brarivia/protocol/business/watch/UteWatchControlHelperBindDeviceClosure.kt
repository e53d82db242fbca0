/*
 * A bind-state producer body that sends nothing and only suspends until its channel is closed or
 * its scope cancelled.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.BindState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class UteWatchControlHelperBindDeviceClosure : suspend (ProducerScope<BindState>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<BindState>) {
        scope.awaitClose { }
    }
}
