/*
 * Reads the battery level from the reply to a QueryFirmwareCommand. Any other command fails before
 * anything is sent, and the reply's second byte, read as unsigned, is reported as a decimal
 * string.
 */
package com.brarivia.protocol.youcy.task

import app.alarm.ByteUtil
import app.device.command.QueryFirmwareCommand

/**
 * 获取手表电量
 */
class GetWatchBatteryTask : UteCmdTask() {

    companion object {}

    override fun startTask() {
        if (command !is QueryFirmwareCommand) {
            notifyFailure(cmdId, Throwable(""))
            return
        }
        super.startTask()
    }

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData);
        this.cmdId = this.cmdId
        // A reply shorter than two bytes falls back to 50.
        notifySuccess(ByteUtil.unsignedByte(originalData.getOrElse(1) { 50 }).toString())
    }
}
