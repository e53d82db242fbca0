package com.brarivia.protocol.task

interface CmdTaskCallback : ResultCallback {

    /**
     * 任务超时回调
     * @param cmdId 命令id
     * @param removeTask 任务是否需要被移除
     */
    fun onTaskTimeout(cmdId: Int, removeTask: Boolean)

    /**
     * By default, a failed task is not removed.
     */
    fun onTaskFailure(cmdId: Int, error: Throwable?, removeTask: Boolean = false)

    fun onTaskSuccess(cmdId: Int, removeTask: Boolean)

}
