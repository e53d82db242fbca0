/*
 * Single-method listener that hands implementers one TaskResult from app.task.
 */
package com.brarivia.protocol.callback

import app.task.TaskResult

interface OnReceiverDataCallback {

    fun onReceiverResultData(result: TaskResult)
}
