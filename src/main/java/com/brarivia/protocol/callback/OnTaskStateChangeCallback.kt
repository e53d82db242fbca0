/*
 * Single-method listener that reports the new state as a bare Int code.
 */
package com.brarivia.protocol.callback

/**
 * 注释:任务队列状态改变
 */
interface OnTaskStateChangeCallback {
    fun onTaskStateChange(state: Int)
}
