/*
 * Routes a task result to sport history handlers: data from a successful result is cast to a list
 * of SportData for onSuccess, and failures go to onFailure when it is not null.
 */
package com.brarivia.protocol.business.watch

import app.task.TaskResult
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.task.ResultCallback

/** 运动历史数据回调 */
internal class SportDataCallback(
    private val onSuccess: (List<SportData>) -> Unit,
    private val onFailure: (Exception.() -> Unit)?
) : ResultCallback {
    override fun onTaskResultCallback(result: TaskResult) {
        try {
            if (result.isSuccess()) {
                onSuccess(result.data as List<SportData>)
            } else {
                onFailure?.invoke(result.exception!!)
            }
        } catch (e: Exception) {
            // Any exception here, including one thrown by onSuccess, is forwarded; with a null
            // onFailure it is silently dropped.
            onFailure?.invoke(e)
        }
    }
}
