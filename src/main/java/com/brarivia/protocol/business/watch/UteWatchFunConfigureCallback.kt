/*
 * Receives a task result and forwards it to the producer scope. On success it stores the
 * WatchConfig on the helper, sends it once and closes the channel normally; on failure it closes
 * the channel with the result's exception.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.config.WatchConfig
import com.brarivia.protocol.task.ResultCallback
import app.task.TaskResult
import kotlinx.coroutines.channels.ProducerScope

class UteWatchFunConfigureCallback(
    private val helper: UteWatchControlHelper,
    private val scope: ProducerScope<WatchConfig>
) : ResultCallback {
    override fun onTaskResultCallback(result: TaskResult) {
        if (!result.hasException()) {
            helper.watchConfig = result.data as WatchConfig
            scope.trySend(result.data as WatchConfig)
            scope.close()
            "watchFunConfigure is " + helper.watchConfig
        } else {
            scope.close(result.exception)
        }
    }
}
