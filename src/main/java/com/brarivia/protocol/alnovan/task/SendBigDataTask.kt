/*
 * Announces a big-data transfer to the device. From a BigDataCommand it sends the data type, the
 * length, a CRC16 of the file bytes and an optional plate id in a CMD_SEND_BIG_DATA message. The
 * reply's error code then decides between success and a described failure. Any other command fails
 * the task at once.
 */
package com.brarivia.protocol.alnovan.task

import app.alarm.Crc16
import app.alarm.ProtocolLog
import app.error.messages.BigDataErrorMessages
import app.protocol.command.BigDataCommand
import app.protocol.command.PlateBigDataCommand
import protocol.PbApi

class SendBigDataTask() : AlnovanCmdTask() {
    override fun startTask() {
        super.startTask()
        if (command is BigDataCommand) {
            val dataType = (command as BigDataCommand).bigDataType.dataType
            // The command's timestamp field is the value sent as the data length, narrowed to Int
            // at the builder.
            val fileLength = (command as BigDataCommand).timestamp
            val fileBytes = (command as BigDataCommand).fileBytes
            var plateId = 0
            if (command is PlateBigDataCommand) {
                // The plate id string is parsed as hexadecimal, so "1A" becomes 26; a non-hex
                // string throws NumberFormatException.
                plateId = (command as PlateBigDataCommand).plateId.toInt(16)
            }
            ProtocolLog.logDebugMessage(
                TAG,
                "dataType: $dataType , fileLength: $fileLength, plateId:$plateId"
            )
            val crcCode = Crc16.crc16(fileBytes)
            val setBigData = PbApi.set_big_data_t.newBuilder()
                .setMType(dataType)
                .setMDataLenth(fileLength.toInt())
                .setMCrcCode(crcCode)
                .setMPicId(plateId)
                .build()
            val encodeData = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SEND_BIG_DATA)
                .setSetBigData(setBigData)
                .build()
                .toByteArray()
            writeCmd(encodeData)
        } else failTask(cmdId, Throwable(""))
    }

    override fun onCmdResponse(cmdId: Int, pbCmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, pbCmds)
        val errorCode = pbCmds.rErrorCode.err
        ProtocolLog.logDebugMessage(TAG, "parsePbCmdData: $pbCmds")
        // Only error code 0 counts as success; any other code goes both to the task failure and to
        // the result handler, together with its text.
        if (errorCode == 0) {
            succeedTask(cmdId)
            handleSuccess(errorCode)
        } else {
            val errorMessage = BigDataErrorMessages.describeError(errorCode)
            failTask(cmdId, Throwable(errorMessage))
            handleResultFailure(errorCode, errorMessage)
        }
    }

    companion object {
        private const val TAG = "SendBigDataTask"
    }
}
