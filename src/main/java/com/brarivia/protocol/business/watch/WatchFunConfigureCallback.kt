/*
 * Routes a task result into a WatchConfig producer scope. On success it stores the config on the
 * helper, sends it once and closes the scope normally. On failure it closes the scope with the
 * exception. Data that is not a WatchConfig fails the cast.
 */
package com.brarivia.protocol.business.watch

import app.task.TaskResult
import com.brarivia.protocol.config.WatchConfig
import com.brarivia.protocol.task.ResultCallback
import kotlinx.coroutines.channels.ProducerScope

class WatchFunConfigureCallback(private val helper: WatchControlHelper
                                , private val scope: ProducerScope<WatchConfig>
) : ResultCallback {
    override fun onTaskResultCallback(result: TaskResult) {
        if (!result.hasException()) {
            helper.watchConfig = result.data as WatchConfig
            scope.trySend(result.data as WatchConfig)
            scope.close()
            "watchFunConfigure is ${helper.watchConfig}"
        } else {
            scope.close(result.exception)
        }

    }
}
