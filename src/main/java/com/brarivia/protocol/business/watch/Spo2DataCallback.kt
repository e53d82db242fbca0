/*
 * Routes a task result to blood-oxygen history handlers, passing data from a successful result to
 * onSuccess and errors to onFailure.
 */
package com.brarivia.protocol.business.watch

import app.task.TaskResult
import com.brarivia.protocol.task.ResultCallback

/** 血氧历史数据回调 */
internal class Spo2DataCallback<T>(
    private val onSuccess: (List<T>) -> Unit,
    private val onFailure: (Exception.() -> Unit)?
) : ResultCallback {
    override fun onTaskResultCallback(result: TaskResult) {
        try {
            if (result.isSuccess()) {
                onSuccess(result.data as List<T>)
            } else {
                // A null exception makes !! throw, which the catch below forwards to onFailure.
                onFailure?.invoke(result.exception!!)
            }
        } catch (e: Exception) {
            onFailure?.invoke(e)
        }
    }
}
