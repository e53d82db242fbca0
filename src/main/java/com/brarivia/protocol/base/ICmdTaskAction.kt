/*
 * A command task is started, fed BLE data per command id, then released.
 */
package com.brarivia.protocol.base

/**
 * 描述：Cmd对象的Task 统一动作行为定义
 */
interface ICmdTaskAction {
    fun startTask()

    fun parseBleData(cmdId: Int, originalData: ByteArray)

    fun release()
}
