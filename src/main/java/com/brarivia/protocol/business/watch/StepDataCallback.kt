/*
 * Routes a task result to step history handlers, passing data from a successful result to
 * onSuccess and errors to onFailure.
 */
package com.brarivia.protocol.business.watch

import app.task.TaskResult
import com.brarivia.protocol.task.ResultCallback

/** 步数历史数据回调 */
internal class StepDataCallback<T>(
    private val onSuccess: (List<T>) -> Unit,
    private val onFailure: (Exception.() -> Unit)?
) : ResultCallback {
    override fun onTaskResultCallback(result: TaskResult) {
        try {
            if (result.isSuccess()) {
                onSuccess(result.data as List<T>)
            } else {
                onFailure?.invoke(result.exception!!)
            }
        } catch (e: Exception) {
            // Errors from the cast, the null check or onSuccess all end up here.
            onFailure?.invoke(e)
        }
    }
}
