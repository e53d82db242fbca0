/*
 * Receives the TaskResult that a command task produces when it finishes.
 */
package com.brarivia.protocol.task

import app.task.TaskResult

interface ResultCallback {

    /**
     * 结果回调
     */
    fun onTaskResultCallback(result: TaskResult)

}
