/*
 * Turns one task result into the outcome of a SportTarget producer. A result without an exception
 * sends a default SportTarget. Otherwise the scope is cancelled with a
 * DeviceDisconnectedException.
 */
package com.brarivia.protocol.business.watch

import app.task.TaskResult
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.exception.DeviceDisconnectedException
import com.brarivia.protocol.task.ResultCallback
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class SportTargetCallback(
    private val scope: ProducerScope<SportTarget>
) : ResultCallback {
    override fun onTaskResultCallback(result: TaskResult) {
        if (!result.hasException()) {
            // trySend does not suspend, so this works from a plain callback thread, and the
            // channel is left open after sending.
            scope.trySend(
                SportTarget()
            )
        } else {
            scope.cancel("", DeviceDisconnectedException(""))
        }
    }
}
