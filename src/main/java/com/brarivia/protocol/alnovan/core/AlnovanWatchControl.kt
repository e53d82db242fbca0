/*
 * Ties one BLE client to task handling. It registers for BLE callbacks, passes each read to the
 * data parser, and gets decoded commands back through PbDataParseCallback. Reads take the
 * decrypting path only when the link is ready and a key is set. A decoded command is mapped to a
 * task id and handed to an existing or new task, and notification data goes only to the current
 * AlnovanCmdTask. Successful task results are sent to every receiver by result code, and task
 * success, failure and timeout adjust the connection state. secretKey is shared: it is copied into
 * each new task, selects the read path and is cleared on release.
 */
package com.brarivia.protocol.alnovan.core

import android.content.Context
import ble.protocol.operate.BleOperation
import app.core.protocol.control.BleConfig
import app.alnovan.dispatch.AlnovanTaskParser
import app.task.TaskResult
import app.alarm.ProtocolLog
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.base.WatchBleState
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.DialInfo
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.WatchSportData
import com.brarivia.protocol.data.bean.WomenHealthConfig
import com.brarivia.protocol.alnovan.callback.PbDataParseCallback
import com.brarivia.protocol.alnovan.task.AlnovanCmdTask
import com.brarivia.protocol.alnovan.util.AlnovanSPUtil
import com.brarivia.protocol.task.CmdTask
import io.reactivex.disposables.Disposable
import protocol.PbApi
import java.util.UUID

class AlnovanWatchControl(
    context: Context,
    bleClient: BleOperation
) : BleConfig(context, bleClient),
    PbDataParseCallback {
    init {
        bleClient.registerCallbacks(this)
    }

    /**
     * 密钥
     */
    private var secretKey: ByteArray? = null

    /**
     * 数据解析器
     */
    private val mDataParser by lazy { AlnovanTaskParser(this) }

    /**
     * 订阅
     */
    private var subscription: Disposable? = null

    /**
     * 数据解析器
     */
    fun getDataParser(): AlnovanTaskParser {
        return mDataParser
    }

    /**
     * Task id 0 never produces a task. For other ids the task is bound to the client and this
     * control, and it gets the key before onCommandReady so the key is present while the command
     * is prepared. A null task passes through every safe call and is returned as null.
     */
    override fun createTask(taskId: Int, command: Command?): CmdTask? {
        if (taskId == 0) {
            return null
        } else {
            val task = getDataParser().createTask(taskId)
            task?.attach(bleClient, this)
            task?.key = secretKey
            task?.onCommandReady(taskId, command)
            return task
        }
    }

    /**
     * Null until setSecretKey is called, and null again after release.
     */
    override fun getTaskParam(): ByteArray? = secretKey

    /**
     * Once set, reads switch to dispatchEncryptedData whenever isBleReady is also true.
     */
    fun setSecretKey(key: ByteArray) {
        this.secretKey = key
    }

    /**
     * Only these two task ids start in the reading-data state; every other id reports 0.
     */
    override fun getTaskStartState(taskId: Int): Int {
        return when (taskId) {
            131104,
            131140 -> {
                WatchBleState.CONNECTED_READING_DATA.code
            }
            else -> 0
        }
    }


    /**
     * Notifications are only given to a current task that is a AlnovanCmdTask; otherwise they are
     * dropped.
     */
    private fun forwardToCmdTask(data: ByteArray) {
        val currentTask = currentTask
        (currentTask as? AlnovanCmdTask)?.onAck(data)
    }

    /**
     * Task 131104 moves to idle if isIdle, otherwise to reading-data. Task 131140 always moves to
     * idle. Any other task moves from reading-data to idle only when isIdle is true, and any other
     * state is left unchanged.
     */
    fun updateBleState(taskId: Int) {
        val bleState = state
        when (taskId) {
            131104 -> {
                if (isIdle) {
                    val watchBleState = WatchBleState.CONNECTED_IDLE
                    ProtocolLog.logBleMessage("state22 is ${watchBleState.code.toString(16)}")
                    updateState(watchBleState.code)
                } else {
                    updateState(WatchBleState.CONNECTED_READING_DATA.code)
                }
            }
            131140 -> {
                updateState(WatchBleState.CONNECTED_IDLE.code)
            }
            else -> {
                if (bleState == WatchBleState.CONNECTED_READING_DATA.code && isIdle) {
                    updateState(WatchBleState.CONNECTED_IDLE.code)
                }
            }
        }
    }

    override fun onDataRead(
        serviceId: UUID,
        characterId: UUID,
        data: ByteArray
    ) {
        //加密状态
        val secretKey = secretKey
        // Copying the key into a local val lets the null check smart-cast it for the call.
        if (isBleReady && secretKey != null) {
            getDataParser().dispatchEncryptedData(
                serviceId,
                characterId,
                data,
                secretKey
            )
        } else {
            getDataParser().dispatchPlainData(serviceId, characterId, data)
        }
    }

    override fun onPbDataParseCompleted(
        bleCmdId: Int,
        data: ByteArray,
        hl_cmds: PbApi.hl_cmds
    ) {
        // The protobuf command number is narrowed to one byte, so for example 300 would reach
        // parseCmdId as 44.
        val cmdId = getDataParser().parseCmdId(byteArrayOf(bleCmdId.toByte()))
        val task = getOrCreateTask(cmdId)
        task?.let {
            // A task that does not expect a response is released instead of parsing the data.
            if (it.shouldRespond()) {
                it.parseBleData(cmdId, data)
            } else {
                it.release()
            }
        }
    }

    override fun onPbDataParseFromBleCompleted(data: ByteArray) {
        forwardToCmdTask(data)
    }

    override fun onPbDataParseFromBleFailure(error: Throwable) {
        // The failure is charged to the current task's cmdId; with no current task it is ignored.
        currentTask?.let {
            val cmdId = it.cmdId
            onTaskFailure(cmdId, error)
        }
    }

    /**
     * 获取到真实数据通知
     */
    override fun onTaskResultCallback(result: TaskResult) {
        val data = result.data
        // Receivers hear nothing unless the result succeeded with non-null data. The casts below
        // are unchecked, so a payload of the wrong type throws.
        if (result.isSuccess() && data != null) {
            receivers.forEach {
                when (result.code) {
                    //电源模式变更
                    131328 -> {
                        it.onPowerModelChange(data as Int)
                    }
                    //通话静音
                    131329 -> {
                        it.onMuteCallPhone()
                    }
                    // 131141 and 131125 both call onHeartDataChange, with true and false as the
                    // first argument.
                    131141 -> {
                        it.onHeartDataChange(true, data as RealHeart)
                    }
                    //表盘id变更
                    131187 -> {
                        it.onWatchfaceIdChange(data as DialInfo)
                    }
                    //步数数据变更
                    131137 -> {
                        it.onStepDataChanged(data as RealStepData)
                    }
                    //心率数据变更
                    131125 -> {
                        it.onHeartDataChange(false, data as RealHeart)
                    }
                    //血氧数据变更
                    131145 -> {
                        it.onSpo2DataChanged(data as RealSpo2)
                    }
                    //压力数据变更
                    131330 -> {
                        it.onStressDataChanged(data as RealStress)
                    }
                    //运动数据变更
                    131138 -> {
                        it.onSportDataChanged(data as WatchSportData)
                    }
                    //闹钟数据返回
                    131171 -> {
                        it.onAlarmDataChange(data as List<AlarmBean>)
                    }
                    //女性健康数据返回
                    131173 -> {
                        it.onReceiverWatchWomanData(data as WomenHealthConfig)
                    }
                    // Gives the same WomenHealthConfig callback as 131173.
                    131186 -> {
                        it.onReceiverWatchWomanData(data as WomenHealthConfig)
                    }
                    //返回详细运动数据
                    131140 -> {
                        it.onReceiverWatchSportData(data as List<SportData>)
                    }
                    //运动目标
                    131091 -> {
                        it.onSportTargetChange(data as SportTarget)
                    }
                    //音乐数据变更
                    131120 -> {
                        it.onMusicDataChange(data as Int)
                    }

                }
                //回调通知
                it.onReceiverResultData(result)
            }
        }
    }

    override fun onTaskSuccess(taskId: Int, showTips: Boolean) {
        // The base handling runs first, and then the connection state is updated for this task.
        super.onTaskSuccess(taskId, showTips)
        updateBleState(taskId)
    }

    override fun onTaskFailure(taskId: Int, errorMsg: Throwable?, showTips: Boolean) {
        super.onTaskFailure(taskId, errorMsg, showTips)
        val bleState = state
        // State is adjusted only once verification has succeeded; below CONNECTED_VERIFY_SUCC this
        // method leaves it unchanged.
        if (bleState >= WatchBleState.CONNECTED_VERIFY_SUCC.code) {
            updateBleState(taskId)
        }
    }

    override fun onTaskTimeout(taskId: Int, showTips: Boolean) {
        super.onTaskTimeout(taskId, showTips)
        val bleState = state
        if (bleState >= WatchBleState.CONNECTED_VERIFY_SUCC.code) {
            updateBleState(taskId)
        }
    }

    override fun release() {
        super.release()
        // Clearing the key makes any later reads use the plain parsing path.
        secretKey = null
        AlnovanSPUtil.setClient(null)
        //清除注册
        subscription?.dispose()
    }
}
