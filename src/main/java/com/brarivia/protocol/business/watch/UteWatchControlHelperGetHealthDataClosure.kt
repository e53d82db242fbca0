/*
 * A producer body that returns at once without sending; its star-projected scope cannot send
 * values anyway.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.channels.ProducerScope

internal class UteWatchControlHelperGetHealthDataClosure : suspend (ProducerScope<*>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<*>) {
        // Nothing is produced here
    }
}
