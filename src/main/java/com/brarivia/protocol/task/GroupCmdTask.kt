package com.brarivia.protocol.task

import com.brarivia.protocol.base.Command
import app.core.protocol.control.BleConfig
import app.alarm.ProtocolLog
import app.task.CompositeCommand
import app.task.TaskResult

/**
 * Runs the commands of a CompositeCommand one at a time, acting as the callback for each child task. A
 * child that times out or fails does not stop the group; the group moves on to the next command.
 */
open class GroupCmdTask : CmdTask(), CmdTaskCallback {

    companion object {}

    private val commands = mutableListOf<Command>()

    private var taskFactory: BleConfig? = null

    private var currentTask: CmdTask? = null

    private fun reset() {
        currentTask?.release()
        currentTask = null
        commands.clear()
    }

    /**
     * An empty queue means every command has finished, so the group succeeds. If the factory
     * creates no task for a command, nothing starts and the group waits for its own 60-second
     * timeout.
     */
    private fun runNext() {
        if (commands.isEmpty()) {
            return handleSuccess(null)
        }
        bleClient ?: return failTask(cmdId, Throwable("bleClient is null"))
        val cmd = commands.first()
        val task = taskFactory?.createTask(cmd.cmdId, cmd)
        if (task != null) {
            currentTask = task
            task.attach(bleClient!!, this@GroupCmdTask)
            task.onCommandReady(cmd.cmdId, cmd)
            task.startTask()
        }
    }

    private fun onCommandFinished(cmdId: Int) {
        // Ignores callbacks for any command other than the one now running, so a stale or repeated
        // callback cannot skip an entry.
        if (currentTask?.cmdId != cmdId) {
            return
        }
        commands.removeFirstOrNull()
        runNext()
    }

    override fun onTaskTimeout(cmdId: Int, removeTask: Boolean) {
        ProtocolLog.logDebugMessage("GroupCmdTask", "onTaskTimeout, cmdId is ${cmdId.toString(16)}")
        onCommandFinished(cmdId)
    }

    /**
     * Child results are not collected; only completion drives the queue.
     */
    override fun onTaskResultCallback(result: TaskResult) {

    }

    override fun onTaskFailure(cmdId: Int, error: Throwable?, removeTask: Boolean) {
        ProtocolLog.logDebugMessage("GroupCmdTask", "onTaskFailure, cmdId is ${cmdId.toString(16)}")
        onCommandFinished(cmdId)
    }

    override fun onTaskSuccess(cmdId: Int, removeTask: Boolean) {
        ProtocolLog.logDebugMessage("GroupCmdTask", "onTaskSuccess, cmdId is ${cmdId.toString(16)}")
        onCommandFinished(cmdId)
    }

    override fun release() {
        super.release()
        reset()
    }

    /**
     * A command that is not a CompositeCommand fails at once. The 60-second timeout covers the whole
     * group, not each command.
     */
    override fun startTask() {
        super.startTask()
        val group = command as? CompositeCommand ?: return failTask(cmdId, Throwable(""))
        taskFactory = group.config
        commands.clear()
        commands.addAll(group.commands)
        startTimeout(60L * 1000)
        runNext()
    }

    /**
     * Reset comes last so listeners are notified before the queue and the current child are
     * cleared.
     */
    override fun handleSuccess(data: Any?) {
        succeedTask(cmdId)
        super.handleSuccess(data)
        reset()
    }

    override fun failTask(cmdId: Int, error: Throwable?) {
        super.failTask(cmdId, error)
        reset()
    }

}
