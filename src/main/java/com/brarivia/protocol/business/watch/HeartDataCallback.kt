/*
 * Routes a task result to heart-rate history handlers: data from a successful result goes to
 * onSuccess as a list, and failures go to onFailure.
 */
package com.brarivia.protocol.business.watch

import app.task.TaskResult
import com.brarivia.protocol.task.ResultCallback

/** 心率历史数据回调 */
internal class HeartDataCallback<T>(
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
            // Also receives a failed cast, a null task exception, or any error thrown inside
            // onSuccess.
            onFailure?.invoke(e)
        }
    }
}
