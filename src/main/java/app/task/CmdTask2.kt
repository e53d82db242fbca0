/*
 * Serves as the base for protocol command tasks: it keeps `cmdId` in step with the assigned
 * command, holds the callback and configure, and logs when a task starts.
 */
package app.task

import com.brarivia.lib_base.utils.getBleLogTag
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.base.ICmdTaskAction
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.task.CmdTaskCallback
import app.alarm.ProtocolLog

/**
 * 命令任务
 */
abstract class CmdTask2 : ICmdTaskAction {
    var cmdId: Int = 0
    var command: Command? = null
        set(value) {
            if (value != null) cmdId = value.cmdId
            field = value
        }

    var callback: CmdTaskCallback? = null
    lateinit var mCmdConfigure: CmdConfigure

    fun hasConfigure() = this::mCmdConfigure.isInitialized


    /**
     * 是否应该响应
     */
    open fun shouldRespond(): Boolean = true

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {

    }

    override fun release() {
        // The check avoids reading the lateinit configure before it has been assigned.
        if (hasConfigure())
            mCmdConfigure.mContext = null
    }

    override fun startTask() {
        // The id is logged in hex, so an id of 255 appears as "ff".
        ProtocolLog.logBleEvent(4, getBleLogTag(), "startTask ${Integer.toHexString(cmdId)}")
    }
}
