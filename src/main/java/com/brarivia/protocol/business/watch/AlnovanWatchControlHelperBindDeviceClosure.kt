/*
 * Producer body for bindDevice that sends no command and no BindState, only waiting until the
 * channel closes or is cancelled.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.BindState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AlnovanWatchControlHelperBindDeviceClosure : suspend (ProducerScope<BindState>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<BindState>) {
        scope.awaitClose { }
    }
}
