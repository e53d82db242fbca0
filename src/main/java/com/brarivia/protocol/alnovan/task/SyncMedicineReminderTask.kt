/*
 * Asks the watch for its medication reminders and turns the reply into Reminder objects. startTask
 * sends CMD_GET_MEDICATION only when the command is a SleepCommand; any other command fails the
 * task at once. onCmdResponse marks the task done first. On error code 0 with a medication
 * payload, it decodes each alarm slot through buildReminder, which unpacks the config byte with
 * weekdayMask, and passes the kept reminders to handleSuccess.
 */
package com.brarivia.protocol.alnovan.task

import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.data.bean.Reminder
import app.protocol.command.SleepCommand
import app.alarm.ProtocolLog
import protocol.PbApi
import java.util.Locale

/**
 * 获取服药提醒任务
 */
class SyncMedicineReminderTask : AlnovanCmdTask() {

    companion object {
        const val TAG = "SyncMedicineReminderTask"
    }

    /**
     * 将 7 天的开关数组转换为按位的重复掩码，全部开启时返回 127
     */
    fun weekdayMask(array: IntArray): Int {
        // Any length other than seven yields 0, meaning no repeat days.
        if (array.size != 7) return 0
        // With no 0 anywhere, every day counts as on: 1+2+4+8+16+32+64 = 127.
        if (array.indexOf(0) == -1) return 127
        val maskMap = mutableMapOf(
            0 to 1, 1 to (1 shl 1), 2 to (1 shl 2), 3 to (1 shl 3), 4 to (1 shl 4), 5 to (1 shl 5), 6 to (1 shl 6)
        )
        var mask = 0
        array.let {
            for (index in it.indices) {
                if (it[index] == 1) {
                    // Index i adds bit i, so [1,0,1,0,0,0,0] gives 1 + 4 = 5.
                    mask += maskMap[index] ?: 0
                }
            }
        }
        return mask
    }

    fun buildReminder(id: Int, alarm: PbApi.alarm_t): Reminder {
        val hour = alarm.mAlarm1Hour
        val min = alarm.mAlarm1Min
        // cfg 第 1~7 位为每周重复日
        val repeats = weekdayMask(alarm.mAlarm1Cfg.toByteArray().let { array ->
            val cfg = if (array.isNotEmpty()) {
                array[0].toInt() and 0xff
            } else 0
            // Bit i+1 of the byte fills index i. For example, cfg 0x0B (00001011) gives
            // [1,0,1,0,0,0,0] and mask 5. An empty cfg gives all zeros and mask 0.
            IntArray(7) { cfg shr (it + 1) and 1 }
        })
        // cfg 第 0 位为开关
        val enable = (alarm.mAlarm1Cfg.toByteArray().let { array ->
            if (array.isNotEmpty()) {
                array[0].toInt() and 0xff
            } else {
                0
            }
        }) and 1
        val remarkString = decodeString(alarm.mAlarm1Remarks.toByteArray(), "utf-8")
        ProtocolLog.logDebugMessage(
            TAG, String.format(
                Locale.ENGLISH, "hour %1d, min is %1d, repeat is %1d, remark is %1s",
                hour, min, repeats, remarkString
            )
        )
        // Read as an unsigned 32-bit value, so the result is never negative.
        val once = alarm.mAlarm1Once.toUInt().toLong()
        // Pads each part to two digits, so hour 7 and min 5 become "07:05".
        val time = (if (hour < 10) "0$hour" else "$hour") + ":" + if (min < 10) "0$min" else "$min"
        return Reminder(
            id, enable, time, repeats, remarkString, once
        )
    }

    override fun onCmdResponse(cmdId: Int, hl_cmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, hl_cmds)
        succeedTask(cmdId)
        val reminderList: MutableList<Reminder> = mutableListOf()
        if (hl_cmds.rErrorCode.err == 0 && hl_cmds.hasSetMedication()) {
            val list = hl_cmds.setMedication.alarmsList
            LogUtils.d("reminderList is $list")
            // The slot index becomes the id, so ids keep their slot position even when earlier
            // slots are dropped.
            for (index in list.indices) {
                val reminder = buildReminder(index, list[index])
                // Slots with neither a non-zero recycle value nor a positive timestamp are left
                // out.
                if (reminder.recycle != 0 || reminder.timestamp > 0L) {
                    reminderList.add(reminder)
                }
            }
            handleSuccess(reminderList)
        } else if (hl_cmds.rErrorCode.err == 15) {
            handleResultFailure(hl_cmds.rErrorCode.err, "watch is not support sync drink record")
        }
    }

    override fun startTask() {
        super.startTask()
        if (command is SleepCommand) {
            val data = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_MEDICATION)
                .build().toByteArray()
            writeCmd(data)
        } else {
            failTask(cmdId, Throwable(""))
        }
    }
}
