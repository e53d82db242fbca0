/*
 * Runs a one-at-a-time command queue for a watch BLE link: sendCommand and sendGroupCommand put
 * commands on a normal list or a priority list, and handleNextCommand starts the next one, always
 * preferring priority commands. Tasks come from the createTask hook and are cached per cmdId in
 * taskMap, while subclasses supply parseCmdId, getTaskStartState, getTaskParam and isBusy. The
 * task success, failure and timeout callbacks clear currentTask and pull the next command, which
 * keeps the queue moving. Incoming bytes go through onDataRead to the cached task for their cmdId.
 * Queue state is guarded by lock, while updateState and onStateChange synchronize on the instance.
 */
package app.core.protocol.control

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.util.Log
import app.alarm.ByteUtil
import app.alarm.ProtocolLog
import app.core.protocol.callback.CallbackAdapter
import app.task.CompositeCommand
import app.task.TaskResult
import ble.protocol.operate.BleOperation
import com.brarivia.lib_base.utils.getBleLogTag
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.base.WatchBleState
import com.brarivia.protocol.callback.OnReceiverDataCallback
import com.brarivia.protocol.callback.OnTaskStateChangeCallback
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.config.CmdPriority
import com.brarivia.protocol.task.CmdTask
import com.brarivia.protocol.task.CmdTaskCallback
import com.brarivia.protocol.task.GroupCmdTask
import io.reactivex.disposables.Disposable
import java.util.UUID
import java.util.Vector

/**
 * Implements CmdTaskCallback because each started task is attached with this object and reports
 * its outcome back through onTaskSuccess, onTaskFailure and onTaskTimeout.
 */
open class BleConfig : WatchControlImpl, CmdTaskCallback {
    constructor(context: Context, bleClient: BleOperation) : super(context,bleClient)


    /**
     * Nothing in this class assigns it; release disposes whatever was set.
     */
    var disposable: Disposable? = null
    /**
     * Guards the compound steps on cmdList, priorityList, currentTask and taskMap; Vector only
     * locks single calls, not check-then-act sequences.
     */
    private val lock = Any()
    private val cmdList = Vector<Command>()
    private val priorityList = Vector<Command>() // 优先级队列，存放高优先级任务。
    /**
     * Non-null means a task is running; handleNextCommand starts nothing else until a callback
     * carrying this task's cmdId clears it.
     */
    var currentTask: CmdTask? = null
    val isBleReady: Boolean
        get() = bleClient.supportsReconnect()
    /**
     * True only when both queues are empty and no task is running.
     */
    val isIdle: Boolean
        get() = cmdList.isEmpty() && priorityList.isEmpty() && currentTask == null
    /**
     * One task per cmdId, reused by later commands with the same id until a callback with
     * releaseKey removes it.
     */
    private val taskMap = LinkedHashMap<Int, CmdTask>()
    private val stateCallbacks: MutableList<OnTaskStateChangeCallback> = mutableListOf()
    /**
     * Last state accepted by updateState; starts at 0.
     */
    var state = 0

    /**
     * Repeated values are dropped before notifying, so listeners only hear changes:
     * updateState(0x12) twice notifies once. The state is logged in hex.
     */
    @Synchronized fun updateState(state: Int) {
        ProtocolLog.logDebugMessage("xy", "state is " + state.toString(16))
        if (this.state == state) {
            return
        }
        ProtocolLog.logDebugMessage("xy", "state111 is " + state.toString(16))
        this.state = state
        for (callback in stateCallbacks) {
            callback.onTaskStateChange(state)
        }
    }

    /**
     * Hook for the state to dispatch right after a task starts; the default of 0 means none is
     * dispatched.
     */
    open fun getTaskStartState(startCode: Int): Int {
        return 0
    }

    fun dispatchState(state: Int) {
        updateState(state)
    }

    /**
     * Hook that maps an incoming notification to a cmdId; the default returns 0 for every packet.
     */
    open fun parseCmdId(
        serviceUUID: UUID,
        characterUUID: UUID,
        data: ByteArray
    ): Int {
        return 0
    }

    /**
     * When this returns true, executeNextCommand and executeGroupCommand refuse to start a task.
     */
    open fun isBusy(): Boolean {
        return false
    }

    /**
     * The default returns null, so without an override no per-id task is ever created and plain
     * commands are dropped.
     */
    open fun createTask(
        cmdId: Int,
        command: Command?
    ): CmdTask? {
        return null
    }


    /**
     * Clears the running task and the normal queue but keeps priorityList and taskMap; it does not
     * call handleNextCommand, so queued priority commands wait for the next send.
     */
    override fun cancel() {
        synchronized(lock) {
            currentTask = null
            cmdList.clear()
        }
    }

    override fun onTaskResultCallback(result: TaskResult) {
    }

    /**
     * Acts only when cmdId matches the running task; a success for any other id is logged and
     * ignored. With releaseKey, the task is removed and released, so the next command with that id
     * builds a new one.
     */
    override fun onTaskSuccess(cmdId: Int, releaseKey: Boolean) {
        synchronized(lock) {
            if (currentTask != null && cmdId == currentTask!!.cmdId) {
                currentTask = null
                if (releaseKey) {
                    taskMap.remove(cmdId)?.release()
                }
                handleNextCommand() // 立即执行下一个任务。
            } else if (currentTask != null) {
                ProtocolLog.logBleEvent(
                    Log.ERROR, this.getBleLogTag(),
                    "TaskSuccess cmdId：" + Integer.toHexString(
                        cmdId
                    ) + " ！=currentTaskCmdId:" + Integer.toHexString(
                        currentTask!!.cmdId
                    ) + " "
                )
            }
        }
    }

    /**
     * Same matching as success: a failure for an id that is not running is ignored without
     * logging.
     */
    override fun onTaskFailure(
        cmdId: Int,
        e: Throwable?,
        releaseKey: Boolean
    ) {
        synchronized(lock) {
            if (currentTask != null && cmdId == currentTask!!.cmdId) {
                currentTask = null
                if (releaseKey) {
                    taskMap.remove(cmdId)?.release()
                }
                handleNextCommand() // 立即执行下一个任务。
            }
        }
    }

    /**
     * A timeout is handled exactly like a failure: clear, optionally release, then advance.
     */
    override fun onTaskTimeout(cmdId: Int, releaseKey: Boolean) {
        synchronized(lock) {
            if (currentTask != null && cmdId == currentTask!!.cmdId) {
                currentTask = null
                if (releaseKey) {
                    taskMap.remove(cmdId)?.release()
                }
                handleNextCommand() // 立即执行下一个任务。
            }
        }
    }

    /**
     * The subclass maps service, characteristic and bytes to a cmdId, and a task is created if
     * none is cached. If there is none, or it declines to respond, a failure is reported for that
     * cmdId, which only advances the queue if it is the running task's id.
     */
    override fun onDataRead(
        serviceUUID: UUID,
        charc: UUID,
        data: ByteArray
    ) {
        ProtocolLog.logDebugMessage(
            "WatchControl",
            "onDataRead, value: " + ByteUtil.toHexString(data)
        )
        val cmdId = parseCmdId(serviceUUID, charc, data)
        val task = getOrCreateTask(cmdId)
        if (task == null || !task.shouldRespond()) {
            onTaskFailure(cmdId, Throwable("not found task to parse data"))
            return
        }
        task.parseBleData(cmdId, data)
    }

    open fun getTaskParam(): ByteArray? {
        return null
    }

    /**
     * A cached task gets the command redelivered when one is given. A new task is stored only if
     * it is non-null, so a null from createTask is tried again on the next lookup.
     */
    fun getOrCreateTask(
        cmdId: Int,
        command: Command? = null
    ): CmdTask? {
        val task = taskMap[cmdId]
        if (task != null) {
            command?.let { task.onCommandReady(cmdId, command) }
            return task
        }
        val newTask = createTask(cmdId, command)
        if (newTask != null) {
            taskMap[cmdId] = newTask
        }
        return newTask
    }

    /**
     * HIGH appends to priorityList. REPLACE overwrites the first priority entry with the same
     * cmdId in place, keeping its position: [A(5), B(7)] plus C(5) gives [C, B]. Anything else
     * goes to the end of cmdList.
     */
    fun enqueueCommand(command: Command, configure: CmdConfigure): Unit = synchronized(lock) {
        when (configure.mPriority) {
            CmdPriority.HIGH -> {
                priorityList.add(command)
            }

            CmdPriority.REPLACE -> {
                var index = -1
                for ((i, itm) in priorityList.withIndex()) {
                    if (itm.cmdId == command.cmdId) {
                        index = i
                        break
                    }
                }
                if (index >= 0)
                    priorityList[index] = command
                else
                    priorityList.add(command)
            }

            else -> {
                cmdList.add(command)
            }
        }
        ProtocolLog.logDebugMessage("xy", "cmdList is $cmdList")
    }

    /**
     * Drops the running task and the normal queue and tells each cached task it was disconnected;
     * priorityList and taskMap are kept.
     */
    override fun onDeviceDisconnected(device: BluetoothDevice?) {
        currentTask = null
        synchronized(lock) {
            if (cmdList.isNotEmpty()) {
                cmdList.clear()
            }
            if (taskMap.isNotEmpty()) {
                for (task in taskMap.values) {
                    task.onDisconnected()
                }
            }
        }
    }

    /**
     * Does nothing while a task is running or both queues are empty.
     */
    fun handleNextCommand() {
        ProtocolLog.logDebugMessage("WatchControl", "handleNextCmdTask=====")
        synchronized(lock) {
            ProtocolLog.logDebugMessage(
                "WatchControl",
                "currentCmdTask is $currentTask, cmdList size is ${cmdList.size}"
            )
            // 检查是否有正在执行的命令,已经处于忙的状态则不处理
            if (currentTask != null || (cmdList.isEmpty() && priorityList.isEmpty())) {
                return
            }
            // 从优先级队列获取命令。
            val nextCommand = pollNextCommand()
            // The priority command is pushed to the front of cmdList so that the single
            // removeFirstOrNull below takes it; if none is found, the head of cmdList runs
            // instead.
            nextCommand?.let {
                cmdList.add(0, it)
            }
            // Composite commands get a fresh group task; every other command goes through the
            // per-id task cache.
            cmdList.removeFirstOrNull()?.let {
                if (it is CompositeCommand) {
                    executeGroupCommand(it)
                } else {
                    executeNextCommand(it)
                }
            } ?: kotlin.run {
                ProtocolLog.logBleMessage("nextCommand is null")
            }
        }
    }

    /**
     * Called under lock from handleNextCommand, and recurses past expired real-time commands. For
     * example, createTime 1000, mTimeout 3000 and now 5000 give 4000 > 3000, so the command is
     * dropped, its result callback receives code = cmdId with a timeout exception, and the next
     * one is polled. A command without a configure, or with a createTime or mTimeout of 0, never
     * expires.
     */
    fun pollNextCommand(): Command? {
        if (priorityList.isEmpty()) return null
        var nextCommand = priorityList.removeFirstOrNull()
        nextCommand?.let {
            val configure = it.cmdConfigure
            configure?.apply {
                // 当执行实时任务时判断是否超时，若超时则立即移除。
                if (this.isRealTimeTask && this.createTime > 0
                    && this.mTimeout > 0
                    && Math.abs(System.currentTimeMillis() - this.createTime) > this.mTimeout
                ) {
                    ProtocolLog.logBleEvent(
                        Log.ERROR, this@BleConfig.getBleLogTag(),
                        "realTimeTask is timeout $it"
                    )
                    val result = TaskResult().apply {
                        code = it.cmdId
                        exception = Exception("command is timeout...")
                    }
                    this.mResultCallback?.onTaskResultCallback(result)
                    nextCommand = pollNextCommand()
                }
            }
        }
        return nextCommand
    }

    fun executeNextCommand(command: Command) {
        synchronized(lock) {
            ProtocolLog.logDebugMessage(
                "WatchControl", "nextCommand is " + command
                        + ", commandSize is " + cmdList.size
            )
            // 检查是否有正在执行的命令,已经处于忙的状态则不处理
            if (isBusy() || !isEnabled) {
                ProtocolLog.logDebugMessage("WatchControl", "executeCmdTask failure ======")
                onTaskFailure(command.cmdId, Throwable("HHHH"))
                return
            }
            val task = getOrCreateTask(command.cmdId, command)
            // With no task, the command is dropped and the queue waits for the next
            // handleNextCommand call.
            if (task == null) {
                currentTask = null
                return
            }
            task.attach(bleClient, this)
            task.key = getTaskParam()
            task.onCommandReady(command.cmdId, command)

            ProtocolLog.logDebugMessage(
                "WatchControl",
                "executeCmdTask, id is " + command.cmdId + ", task is " + task
            )
            // Set before startTask, so a callback fired during the start still finds a matching
            // currentTask.
            currentTask = task
            task.startTask()
            val startState = getTaskStartState(task.cmdId)
            if (startState != 0) {
                dispatchState(startState)
            }
        }
    }

    /**
     * Each group command gets a new GroupCmdTask that is not cached in taskMap and never
     * dispatches a start state; the caller's lock covers it.
     */
    fun executeGroupCommand(command: Command) {
        if (isBusy() || !isEnabled) {
            return
        }
        val task = GroupCmdTask()
        task.attach(bleClient, this)
        task.key = getTaskParam()
        task.onCommandReady(command.cmdId, command)
        currentTask = task
        task.startTask()
    }

    /**
     * A cmdId of 0 is never queued but still triggers handleNextCommand. A missing configure is
     * replaced with a default one, whose priority then picks the queue.
     */
    override fun sendCommand(command: Command) {
        ProtocolLog.logDebugMessage("WatchControl", "发送蓝牙指令 sendCommand() $command")
        if (command.cmdId != 0) {
            val configure = command.cmdConfigure ?: CmdConfigure()
            command.cmdConfigure = configure
            enqueueCommand(command, configure)
        }
        handleNextCommand()
    }

    /**
     * Group commands always join the end of the normal queue, after any plain commands already
     * there.
     */
    override fun sendGroupCommand(command: CompositeCommand) {
        synchronized(lock) {
            command.config = this
            cmdList.add(command)
            handleNextCommand()
        }
    }

    /**
     * CONNECTED_READING_DATA and any code at or above CONNECTED_IDLE are ignored here; lower codes
     * go to updateState, which is reentrant on the same monitor.
     */
    @Synchronized override fun onStateChange(newState: Int) {
        if (newState == WatchBleState.CONNECTED_READING_DATA.code
            || newState >= WatchBleState.CONNECTED_IDLE.code
        ) {
            return
        }
        updateState(newState)
    }

    /**
     * Unlike addReceiver, this does not check for duplicates, so adding a callback twice notifies
     * it twice.
     */
    fun addStateCallback(callback: OnTaskStateChangeCallback) {
        stateCallbacks.add(callback)
    }

    /**
     * Registered listeners; nothing in this class calls them.
     */
    val receivers = mutableListOf<CallbackAdapter>()

    open fun addReceiver(receiver: CallbackAdapter) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver)
        }
    }
    open fun removeReceiver(receiver: OnReceiverDataCallback) {
        receivers.remove(receiver)
    }
    /**
     * The super call unregisters the Bluetooth receiver; then every cached task is released before
     * the queues, the map and the receivers are cleared.
     */
    override fun release() {
        super.release()
        synchronized(lock) {
            disposable?.dispose()
            releaseTasks()
            currentTask = null
            cmdList.clear()
            taskMap.clear()
            receivers.clear()
        }
    }
    /**
     * Releases the tasks without removing them from the map; release clears the map afterwards.
     */
    fun releaseTasks() {
        synchronized(lock) {
            for (task in taskMap.values) {
                task.release()
            }
        }
    }

    companion object {}
}
