/*
 * Routes a task result to track-point handlers: data from a successful result is cast to a list of
 * LatlngPoint for onSuccess, and failures reach onFailure if one was given.
 */
package com.brarivia.protocol.business.watch

import app.task.TaskResult
import com.brarivia.protocol.base.LatlngPoint
import com.brarivia.protocol.task.ResultCallback

/** 运动轨迹数据回调 */
internal class LatlngCallback(
    private val onSuccess: (List<LatlngPoint>) -> Unit,
    private val onFailure: (Exception.() -> Unit)?
) : ResultCallback {
    override fun onTaskResultCallback(result: TaskResult) {
        try {
            if (result.isSuccess()) {
                onSuccess(result.data as List<LatlngPoint>)
            } else {
                onFailure?.invoke(result.exception!!)
            }
        } catch (e: Exception) {
            // Catches a non-list result, a null exception, or an error raised by onSuccess itself,
            // so onFailure may run after onSuccess has started.
            onFailure?.invoke(e)
        }
    }
}
