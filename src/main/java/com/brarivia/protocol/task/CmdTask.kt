/*
 * Drives one BLE command. A client and callback are attached, onCommandReady stores the command id
 * and configuration, and writeData splits the payload into MTU-sized chunks written on a timed
 * schedule while a timeout runs. A task ends through timeoutTask, failTask or succeedTask, which
 * cancel the timers and report to the attached CmdTaskCallback. handleSuccess and
 * handleResultFailure build TaskResult objects for dispatchResult. release disposes the shared
 * timers and writes and clears the command and callback.
 */
package com.brarivia.protocol.task

import android.util.Log
import com.brarivia.lib_base.utils.getBleLogTag
import com.brarivia.protocol.base.BaseCmdTask
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.exception.DeviceDisconnectedException
import com.brarivia.protocol.exception.FuncNotSupportException
import com.brarivia.protocol.exception.ResultFailureException
import ble.protocol.operate.BleOperation
import app.alarm.ProtocolLog
import app.task.TaskResult
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import java.util.UUID
import java.util.concurrent.TimeUnit

open class CmdTask : BaseCmdTask() {

    /**
     * Each disposable is replaced when restarted. The timeout, failure and release paths dispose
     * them, and disposing the write one stops pending chunk writes.
     */
    private var timeoutDisposable: Disposable? = null
    private var writeDisposable: Disposable? = null
    private var backupTimeoutDisposable: Disposable? = null

    var bleClient: BleOperation? = null
    var key: ByteArray? = null

    var mtuSize = 0

    fun attach(bleClient: BleOperation, callback: CmdTaskCallback) {
        this.bleClient = bleClient
        this.callback = callback
    }

    /**
     * Any running timer is disposed first, so only the latest call can fire. The extra one-second
     * delay means a timeout of 5000 fires timeoutTask on the main thread after about 6000 ms.
     */
    fun startTimeout(timeout: Long) {
        timeoutDisposable?.dispose()
        timeoutDisposable = Flowable.timer(timeout, TimeUnit.MILLISECONDS)
            .delay(1000L, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                timeoutTask(cmdId)
            }
    }

    /**
     * Uses the same timing as startTimeout on a separate disposable, so both timers can run and
     * either one ends the task.
     */
    fun startBackupTimeout(timeout: Long) {
        backupTimeoutDisposable?.dispose()
        backupTimeoutDisposable = Flowable.timer(timeout, TimeUnit.MILLISECONDS)
            .delay(1000L, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                timeoutTask(cmdId)
            }
    }

    open fun timeoutTask(cmdId: Int) {
        timeoutTask(cmdId, false)
    }

    /**
     * Both timers and pending writes are cancelled before notifying, so the other timer cannot
     * report the same task a second time.
     */
    open fun timeoutTask(cmdId: Int, removeTask: Boolean) {
        cancelTimeout()
        cancelBackupTimeout()
        writeDisposable?.dispose()
        ProtocolLog.logBleEvent(Log.INFO, this.getBleLogTag(), "TaskTimeout $cmdId")
        callback?.onTaskTimeout(cmdId, removeTask)
    }

    fun cancelTimeout() {
        timeoutDisposable?.dispose()
        timeoutDisposable = null
    }

    fun cancelBackupTimeout() {
        backupTimeoutDisposable?.dispose()
        backupTimeoutDisposable = null
    }

    open fun writeCharacteristic(serviceId: String, characterId: String, value: ByteArray) {
        bleClient?.write(UUID.fromString(serviceId), UUID.fromString(characterId), value)
    }

    /**
     * The first chunk goes out at delayTime ms and each next one writeDuration ms later, so with
     * the defaults three chunks go at about 0, 10 and 20 ms. The timeout starts before any write
     * and covers the whole transfer.
     */
    @JvmOverloads
    open fun writeData(
        serviceId: String,
        characterId: String,
        mtuSize: Int,
        value: ByteArray?,
        timeout: Long,
        delayTime: Long = 0,
        writeDuration: Long = 10,
    ) {
        // A null payload fails the task at once, with no timer started and nothing written.
        if (value == null) {
            failTask(cmdId, Throwable("write ble data is null"))
            return
        }
        this.mtuSize = mtuSize
        startTimeout(timeout)
        // Each chunk is paired with an interval tick so chunks are written one after another
        writeDisposable = Flowable.fromIterable(splitPayload(value, mtuSize))
            .zipWith(
                Flowable.interval(
                    delayTime,
                    writeDuration,
                    TimeUnit.MILLISECONDS
                ), { bytes: ByteArray, _: Long ->
                    bytes
                }
            )
            .doOnNext { bleDataArray ->
                writeCharacteristic(serviceId, characterId, bleDataArray)
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe()
    }

    override fun onCommandReady(cmdId: Int, command: Command?) {
        this.cmdId = cmdId
        this.command = command
        // The fallback CmdConfigure keeps mCmdConfigure set when the command is null or has no
        // configuration. reportProgress and dispatchResult rely on it.
        this.mCmdConfigure = this.command?.cmdConfigure ?: CmdConfigure()
        super.onCommandReady(cmdId, command)
    }

    /**
     * Cuts the payload into consecutive slices of at most mtuSize bytes. A payload no longer than
     * mtuSize, including an empty one, comes back as a single element.
     */
    fun splitPayload(cmd: ByteArray, mtuSize: Int): MutableList<ByteArray> {
        val cmdList: MutableList<ByteArray> = mutableListOf()
        when {
            cmd.size <= mtuSize -> {
                cmdList.add(cmd)
            }
            else -> {
                // This is ceiling division: 45 bytes at mtuSize 20 gives 45 / 20 + 1 = 3 slices. A
                // zero mtuSize with a non-empty payload makes the modulo throw
                // ArithmeticException.
                val splitCount =
                    if (cmd.size % mtuSize == 0)
                        (cmd.size / mtuSize)
                    else (cmd.size / mtuSize) + 1
                for (i in 0 until splitCount) {
                    var offset = mtuSize
                    // Only the last slice can run past the end. In the example above, i = 2 gives
                    // 40 + 20 > 45, so offset becomes 5 and the slices are 20, 20 and 5 bytes.
                    if ((i) * mtuSize + offset > cmd.size) {
                        offset = cmd.size - (i) * mtuSize
                    }
                    val data = cmd.copyOfRange(i * mtuSize, i * mtuSize + offset)
                    cmdList.add(data)
                }
            }
        }
        return cmdList
    }

    fun readCharacteristic(serviceId: String, characterId: String) {
        bleClient?.read(UUID.fromString(serviceId), UUID.fromString(characterId))
    }

    /**
     * Once callback is cleared, any later result or disconnect call reaches nothing through it.
     */
    override fun release() {
        super.release()
        cancelTimeout()
        cancelBackupTimeout()
        writeDisposable?.dispose()
        cmdId = 0
        command = null
        callback = null
        ProtocolLog.logBleEvent(Log.INFO, this.getBleLogTag(), "TaskRelease ")
    }

    open fun reportProgress(progress: Int) {
        mCmdConfigure.mSendCallback?.onProgress(progress)
        ProtocolLog.logDebugMessage("progress", "update progress $progress")
    }

    /**
     * The attached task callback gets the result before the result callback from the command's
     * configuration.
     */
    open fun dispatchResult(result: TaskResult) {
        callback?.onTaskResultCallback(result)
        ProtocolLog.logDebugMessage("ControlHelper", "task is $this")
        ProtocolLog.logDebugMessage("ControlHelper", "result callback is ${mCmdConfigure.mResultCallback}")
        mCmdConfigure.mResultCallback?.onTaskResultCallback(result)
    }

    /**
     * Unlike dispatchResult, this reports only to the attached callback and not to the
     * configuration's result callback.
     */
    open fun onDisconnected() {
        // for sub class override
        val result = TaskResult().also {
            it.message = "ble disconnected"
            it.code = cmdId
            it.exception = DeviceDisconnectedException()
        }
        callback?.onTaskResultCallback(result)
    }

    open fun handleResultFailure(errorCode: Int, errorMsg: String) {
        TaskResult().also { result ->
            result.message = "handleResultFailure $errorCode $errorMsg"
            // Error code 0x0f maps to FuncNotSupportException, and every other code becomes
            // ResultFailureException.
            result.exception =
                if (errorCode == 0x0f) FuncNotSupportException(errorCode, errorMsg)
                else ResultFailureException(errorCode, errorMsg)
            dispatchResult(result)
            ProtocolLog.logBleEvent(Log.INFO, this.getBleLogTag(), result.message)
        }
    }

    open fun handleSuccess(data: Any?) {
        val result = TaskResult().also {
            it.message = "success"
            it.code = cmdId
            it.data = data
        }
        dispatchResult(result)
    }

    open fun failTask(cmdId: Int, error: Throwable?) {
        failTask(cmdId, error, false)
    }

    open fun failTask(cmdId: Int, error: Throwable?, removeTask: Boolean) {
        cancelTimeout()
        cancelBackupTimeout()
        writeDisposable?.dispose()
        ProtocolLog.logBleEvent(Log.INFO, this.getBleLogTag(), "TaskError ${error?.message}")
        callback?.onTaskFailure(cmdId, error, removeTask)
    }

    open fun succeedTask(cmdId: Int) {
        succeedTask(cmdId, false)
    }

    /**
     * Cancels the timers but, unlike failTask and timeoutTask, does not dispose writeDisposable.
     */
    open fun succeedTask(cmdId: Int, removeTask: Boolean) {
        cancelTimeout()
        cancelBackupTimeout()
        callback?.onTaskSuccess(cmdId, removeTask)
        ProtocolLog.logBleEvent(Log.INFO, this.getBleLogTag(), "TaskSuccess cmdId 0x${Integer.toHexString(cmdId)}")
    }

}
