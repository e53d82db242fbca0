/*
 * Connects a BLE client to per-command tasks and to receivers. Incoming characteristic data
 * becomes a command id through a CmdRouter that is built on first use, and tasks are created from
 * that id. Successful task results go out to every registered receiver through typed callbacks.
 * After each task outcome (success, failure or timeout), the connection state is recomputed. The
 * four ids that enter CONNECTED_READING_DATA when a task starts are the ones whose end leaves it.
 */
package com.brarivia.protocol.youcy.core

import android.content.Context
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.base.WatchBleState
import com.brarivia.protocol.data.MusicOperator
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.WatchSportData
import com.brarivia.protocol.task.CmdTask
import ble.protocol.operate.BleOperation
import app.core.protocol.control.BleConfig
import app.task.TaskResult
import device.cmd.registry.CmdRouter
import java.util.UUID

/**
 * Watch controller that routes incoming data to command tasks and forwards successful results to
 * receivers; registers itself for client callbacks on construction.
 */
class UteWatchControl(context: Context, bleClient: BleOperation) : BleConfig(context, bleClient) {

    /**
     * Registers this controller with the client during construction, before any task exists.
     */
    init {
        bleClient.registerCallbacks(this)
    }

    /**
     * The router is created on the first read of dataParser and then reused for both id detection
     * and task creation.
     */
    private val mDataParser = lazy {
        CmdRouter()
    }

    private val dataParser: CmdRouter
        get() = mDataParser.value

    // Switches between idle and reading-data state once a task has finished
    private fun updateWatchState(cmdId: Int) {
        // These ids match getTaskStartState; when they finish, the state becomes CONNECTED_IDLE if
        // isIdle holds and stays CONNECTED_READING_DATA otherwise.
        when (cmdId) {
            65553, 65554, 65571, 65594 -> {
                if (isIdle) {
                    updateState(WatchBleState.CONNECTED_IDLE.code)
                } else {
                    updateState(WatchBleState.CONNECTED_READING_DATA.code)
                }
            }
            // 65572 returns the state to CONNECTED_IDLE whatever isIdle says.
            65572 -> updateState(WatchBleState.CONNECTED_IDLE.code)
            else -> {
                // Any other id only leaves CONNECTED_READING_DATA, and only when isIdle holds;
                // every other state is kept.
                if (state == WatchBleState.CONNECTED_READING_DATA.code && isIdle) {
                    updateState(WatchBleState.CONNECTED_IDLE.code)
                }
            }
        }
    }

    override fun parseCmdId(serviceId: UUID, characterId: UUID, data: ByteArray): Int {
        return dataParser.detectCommandId(serviceId, characterId, data)
    }

    override fun createTask(cmdId: Int, command: Command?): CmdTask? {
        // Id 0 yields no task and the router is not consulted.
        if (cmdId == 0) {
            return null
        }
        // The router may return null, and the safe calls then skip both steps and return null.
        val createTask = dataParser.createTask(cmdId)
        // The task is attached to the client and this controller before it receives its id and
        // command.
        createTask?.attach(this.bleClient, this)
        createTask?.onCommandReady(cmdId, command)
        return createTask
    }

    override fun getTaskStartState(cmdId: Int): Int {
        return when (cmdId) {
            // The same four ids that updateWatchState settles; every other id reports 0.
            65553, 65554, 65571, 65594 -> WatchBleState.CONNECTED_READING_DATA.code
            else -> 0
        }
    }

    override fun onTaskFailure(cmdId: Int, e: Throwable?, flag: Boolean) {
        // The base handling runs first, then the state is recomputed; onTaskSuccess and
        // onTaskTimeout follow the same order.
        super.onTaskFailure(cmdId, e, flag)
        updateWatchState(cmdId)
    }

    override fun onTaskResultCallback(result: TaskResult) {
        // Failed results reach no receiver.
        if (!result.isSuccess()) {
            return
        }
        // Each receiver first gets the type-specific callback for the code, if there is one, then
        // onReceiverResultData with the whole result.
        for (listener in receivers) {

            when (result.code) {
                65552 -> {
                    // This cast, and those for 65568 and 65574, throws ClassCastException if data
                    // has another type, which stops delivery to the remaining receivers.
                    listener.onStepDataChanged(result.data as RealStepData)
                }
                65568 -> {
                    listener.onHeartDataChange(true, result.data as RealHeart)
                }
                65594 -> {
                    // Only this code checks the type; other data gets no SpO2 callback, but the
                    // receiver still gets onReceiverResultData.
                    if (result.data is RealSpo2) {
                        listener.onSpo2DataChanged(result.data as RealSpo2)
                    }
                }
                65574 -> {
                    listener.onSportDataChanged(result.data as WatchSportData)
                }
                65585 -> {
                    // Music control code sent by the watch
                    val code = result.data as? Int ?: continue
                    // Codes other than 7, 8, 9, 13 and 14 produce no music callback.
                    when (code) {
                        7 -> listener.onMusicDataChange(MusicOperator.SYNC_MUSIC_TO_DEVICE.code)
                        8 -> listener.onMusicDataChange(MusicOperator.NEXT.code)
                        9 -> listener.onMusicDataChange(MusicOperator.PREVIOUS.code)
                        13 -> listener.onMusicDataChange(MusicOperator.VOLUME_INCREASE.code)
                        14 -> listener.onMusicDataChange(MusicOperator.VOLUME_DECREASE.code)
                    }
                }
            }
            listener.onReceiverResultData(result)
        }
    }

    override fun onTaskSuccess(cmdId: Int, flag: Boolean) {
        super.onTaskSuccess(cmdId, flag)
        updateWatchState(cmdId)
    }

    override fun onTaskTimeout(cmdId: Int, flag: Boolean) {
        super.onTaskTimeout(cmdId, flag)
        updateWatchState(cmdId)
    }
}
