/*
 * A suspending block typed for an Int FlowCollector that returns at once.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperQueryPlateStateClosure : suspend (FlowCollector<Int>) -> Unit {
    /**
     * No emit or suspension happens, so the caller resumes immediately.
     */
    override suspend fun invoke(collector: FlowCollector<Int>) {
        // Completes without emitting anything.
    }
}
