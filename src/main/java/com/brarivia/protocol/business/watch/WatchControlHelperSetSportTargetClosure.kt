/*
 * Implements a suspend function over a collector typed to SportTarget that returns at once, never
 * calling emit on it.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.SportTarget
import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperSetSportTargetClosure : suspend (FlowCollector<SportTarget>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SportTarget>) {
        // Emits nothing.
    }
}
