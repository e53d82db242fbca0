/*
 * Routes a task result to sleep history handlers, passing data from a successful result to
 * onSuccess and errors to onFailure.
 */
package com.brarivia.protocol.business.watch

import app.task.TaskResult
import com.brarivia.protocol.task.ResultCallback

/** 睡眠历史数据回调 */
internal class SleepDataCallback<T>(
    private val onSuccess: (List<T>) -> Unit,
    private val onFailure: (Exception.() -> Unit)?
) : ResultCallback {
    override fun onTaskResultCallback(result: TaskResult) {
        try {
            if (result.isSuccess()) {
                // Only the List type is checked here; through erasure, wrong element types surface
                // later where the elements are read.
                onSuccess(result.data as List<T>)
            } else {
                onFailure?.invoke(result.exception!!)
            }
        } catch (e: Exception) {
            onFailure?.invoke(e)
        }
    }
}
