/*
 * Maps a packet's first byte to a numeric command id, and maps a command id to a new task object.
 * The constructor fills taskMap once. parseCmdId reads the table by the unsigned first byte, and
 * createTask scans it for the id and builds the matching class by reflection. A caller passes the
 * raw bytes to parseCmdId and hands its result to createTask, which returns null when the byte had
 * no entry or construction fails. The table is the only state the two methods share, and since it
 * is a public mutable map, both methods see any entries added later.
 */
package app.alnovan.dispatch

import com.brarivia.protocol.alnovan.callback.PbDataParseCallback
import com.brarivia.protocol.alnovan.core.AlnovanPbDataParser
import com.brarivia.protocol.alnovan.task.BindDeviceTask
import com.brarivia.protocol.alnovan.task.FindDeviceTask
import com.brarivia.protocol.alnovan.task.GetBatteryTask
import com.brarivia.protocol.alnovan.task.GetDeviceInfoTask
import com.brarivia.protocol.alnovan.task.GetHealthDataTask
import com.brarivia.protocol.alnovan.task.GetMtuTask
import com.brarivia.protocol.alnovan.task.GetPlateConfigTask
import com.brarivia.protocol.alnovan.task.GetSportDataTask
import com.brarivia.protocol.alnovan.task.GetSportStateTask
import com.brarivia.protocol.alnovan.task.GetWatchConfigTask
import com.brarivia.protocol.alnovan.task.GetWomenHealthConfigTask
import com.brarivia.protocol.alnovan.task.MusicControlTask
import com.brarivia.protocol.alnovan.task.MuteCallPhoneTask
import com.brarivia.protocol.alnovan.task.PowerSavingModelTask
import com.brarivia.protocol.alnovan.task.ReadWatchMenuTask
import com.brarivia.protocol.alnovan.task.ResetTask
import com.brarivia.protocol.alnovan.task.SendBigDataTask
import com.brarivia.protocol.alnovan.task.SendBinTask
import com.brarivia.protocol.alnovan.task.SendMsgTask
import com.brarivia.protocol.alnovan.task.SetAlarmTask
import com.brarivia.protocol.alnovan.task.SetBrightTimeTask
import com.brarivia.protocol.alnovan.task.SetDeviceSnTask
import com.brarivia.protocol.alnovan.task.SetDrinkReminderTask
import com.brarivia.protocol.alnovan.task.SetHeartDurationTask
import com.brarivia.protocol.alnovan.task.SetHeartWarningTask
import com.brarivia.protocol.alnovan.task.SetInitParamsTask
import com.brarivia.protocol.alnovan.task.SetLongSitTask
import com.brarivia.protocol.alnovan.task.SetMedicineReminderTask
import com.brarivia.protocol.alnovan.task.SetMetricInchTask
import com.brarivia.protocol.alnovan.task.SetNightSpo2Task
import com.brarivia.protocol.alnovan.task.SetNoDisturbTask
import com.brarivia.protocol.alnovan.task.SetSportTargetTask
import com.brarivia.protocol.alnovan.task.SetTimeFormatTask
import com.brarivia.protocol.alnovan.task.SetToDoTask
import com.brarivia.protocol.alnovan.task.SetWatchMenuTask
import com.brarivia.protocol.alnovan.task.SetWeatherTask
import com.brarivia.protocol.alnovan.task.SynWomenHealthConfigTask
import com.brarivia.protocol.alnovan.task.SyncAlarmDataTask
import com.brarivia.protocol.alnovan.task.SyncAppInfoTask
import com.brarivia.protocol.alnovan.task.SyncAppStatusTask
import com.brarivia.protocol.alnovan.task.SyncDeviceSnTask
import com.brarivia.protocol.alnovan.task.SyncDialInfoTask
import com.brarivia.protocol.alnovan.task.SyncDisturbSwitchTask
import com.brarivia.protocol.alnovan.task.SyncDrinkReminderTask
import com.brarivia.protocol.alnovan.task.SyncMedicineReminderTask
import com.brarivia.protocol.alnovan.task.SyncNightSpo2Task
import com.brarivia.protocol.alnovan.task.SyncRealSpo2Task
import com.brarivia.protocol.alnovan.task.SyncRealStepTask
import com.brarivia.protocol.alnovan.task.SyncRealStressTask
import com.brarivia.protocol.alnovan.task.SyncRealTimeHeartTask
import com.brarivia.protocol.alnovan.task.SyncSportHeartTask
import com.brarivia.protocol.alnovan.task.SyncSwitchTask
import com.brarivia.protocol.alnovan.task.SyncToDoDataTask
import com.brarivia.protocol.alnovan.task.SyncUserInfoTask
import com.brarivia.protocol.alnovan.task.SyncWatchHeartDataTask
import com.brarivia.protocol.alnovan.task.UpdateSportTask
import com.brarivia.protocol.alnovan.task.WomenHealthInfoTask
import com.brarivia.protocol.task.CmdTask

/**
 * Passes the callback straight to AlnovanPbDataParser and adds only the byte-to-task lookup on
 * top.
 */
class AlnovanTaskParser(callback: PbDataParseCallback) : AlnovanPbDataParser(callback) {
    // Keyed by the packet's first byte; each entry maps a command id to its task class
    val taskMap = mutableMapOf<Int, MutableMap<Int, Class<out CmdTask>>>()

    /**
     * Every inner map built here holds exactly one entry, which parseCmdId relies on when it takes
     * the first key. The outer keys are not contiguous: bytes such as 8, 11, 12 and 17 have no
     * entry.
     */
    init {
        taskMap[1] = mutableMapOf(0x00020001 to BindDeviceTask::class.java)
        taskMap[2] = mutableMapOf(0x00020002 to GetDeviceInfoTask::class.java)
        taskMap[3] = mutableMapOf(0x00020003 to SyncAppInfoTask::class.java)
        taskMap[4] = mutableMapOf(0x00020004 to SyncUserInfoTask::class.java)
        taskMap[5] = mutableMapOf(0x00020005 to SyncSwitchTask::class.java)
        taskMap[6] = mutableMapOf(0x00020006 to SetHeartDurationTask::class.java)
        taskMap[7] = mutableMapOf(0x00020007 to SetLongSitTask::class.java)
        taskMap[9] = mutableMapOf(0x00020009 to SetAlarmTask::class.java)
        taskMap[10] = mutableMapOf(0x00020010 to SetNoDisturbTask::class.java)
        taskMap[13] = mutableMapOf(0x00020013 to SetSportTargetTask::class.java)
        taskMap[14] = mutableMapOf(0x00020014 to SetTimeFormatTask::class.java)
        taskMap[15] = mutableMapOf(0x00020015 to SetMetricInchTask::class.java)
        taskMap[16] = mutableMapOf(0x00020016 to SetBrightTimeTask::class.java)

        taskMap[18] = mutableMapOf(0x00020018 to SyncRealTimeHeartTask::class.java)
        taskMap[19] = mutableMapOf(0x00020019 to SendMsgTask::class.java)
        taskMap[20] = mutableMapOf(0x00020020 to GetHealthDataTask::class.java)
        taskMap[21] = mutableMapOf(0x00020021 to GetBatteryTask::class.java)

        taskMap[25] = mutableMapOf(0x00020025 to FindDeviceTask::class.java)
        taskMap[26] = mutableMapOf(0x00020026 to SetWeatherTask::class.java)
        taskMap[27] = mutableMapOf(0x00020027 to ResetTask::class.java)
        taskMap[28] = mutableMapOf(0x00020028 to UpdateSportTask::class.java)
        // Byte 29 shares id 0x00020020 with byte 20, so both bytes resolve to GetHealthDataTask.
        // createTask therefore returns the same class whichever of the two maps it finds first.
        taskMap[29] = mutableMapOf(0x00020020 to GetHealthDataTask::class.java)

        taskMap[30] = mutableMapOf(0x00020030 to MusicControlTask::class.java)
        taskMap[31] = mutableMapOf(0x00020031 to GetMtuTask::class.java)
        taskMap[32] = mutableMapOf(0x00020032 to SendBinTask::class.java)

        taskMap[34] = mutableMapOf(0x00020034 to SendBigDataTask::class.java)
        // Bytes 18, 35 and 36 carry three different ids, but all three build
        // SyncRealTimeHeartTask.
        taskMap[35] = mutableMapOf(0x00020035 to SyncRealTimeHeartTask::class.java)
        taskMap[36] = mutableMapOf(0x00020036 to SyncRealTimeHeartTask::class.java)

        taskMap[38] = mutableMapOf(0x00020038 to SyncDisturbSwitchTask::class.java)

        // The id is looked up, not computed from the byte: byte 40 gives 0x00020041 and byte 41
        // gives 0x00020040.
        taskMap[40] = mutableMapOf(0x00020041 to SyncRealStepTask::class.java)
        taskMap[41] = mutableMapOf(0x00020040 to GetSportStateTask::class.java)
        taskMap[42] = mutableMapOf(0x00020042 to SyncSportHeartTask::class.java)

        // Bytes 45 and 46 share id 0x00020044, so both produce GetSportDataTask.
        taskMap[45] = mutableMapOf(0x00020044 to GetSportDataTask::class.java)
        taskMap[46] = mutableMapOf(0x00020044 to GetSportDataTask::class.java)

        taskMap[49] = mutableMapOf(0x00020045 to SyncWatchHeartDataTask::class.java)
        taskMap[50] = mutableMapOf(0x00020046 to SetInitParamsTask::class.java)
        taskMap[52] = mutableMapOf(0x00020050 to GetWatchConfigTask::class.java)
        taskMap[55] = mutableMapOf(0x00020049 to SyncRealSpo2Task::class.java)
        taskMap[56] = mutableMapOf(0x00020052 to GetPlateConfigTask::class.java)
        // Byte 57 maps to 0x00020017, an id that sits far from its neighbours in the table.
        taskMap[57] = mutableMapOf(0x00020017 to SetHeartWarningTask::class.java)
        taskMap[58] = mutableMapOf(0x00020054 to ReadWatchMenuTask::class.java)
        taskMap[59] = mutableMapOf(0x00020055 to SetWatchMenuTask::class.java)
        taskMap[61] = mutableMapOf(0x00020058 to SetNightSpo2Task::class.java)  //睡眠血氧
        taskMap[62] = mutableMapOf(0x00020059 to SyncNightSpo2Task::class.java)

        taskMap[63] = mutableMapOf(0x00020060 to SyncDeviceSnTask::class.java)
        taskMap[64] = mutableMapOf(0x00020061 to SetDeviceSnTask::class.java)
        taskMap[65] = mutableMapOf(0x00020062 to SyncAppStatusTask::class.java)
        taskMap[66] = mutableMapOf(0x00020063 to SyncAlarmDataTask::class.java)
        taskMap[67] = mutableMapOf(0x00020064 to WomenHealthInfoTask::class.java)
        taskMap[72] = mutableMapOf(0x00020066 to SetDrinkReminderTask::class.java)  //喝水提醒
        taskMap[73] = mutableMapOf(0x00020067 to SyncDrinkReminderTask::class.java)  //喝水提醒同步
        taskMap[74] = mutableMapOf(0x00020065 to SynWomenHealthConfigTask::class.java)  //女性模式
        taskMap[75] = mutableMapOf(0x00020072 to GetWomenHealthConfigTask::class.java)  //女性模式
        taskMap[76] = mutableMapOf(0x00020068 to SetMedicineReminderTask::class.java)  //吃药提醒
        taskMap[77] = mutableMapOf(0x00020069 to SyncMedicineReminderTask::class.java)  //吃药提醒同步

        taskMap[79] = mutableMapOf(0x00020070 to SetToDoTask::class.java)
        taskMap[80] = mutableMapOf(0x00020071 to SyncToDoDataTask::class.java)
        taskMap[82] = mutableMapOf(0x00020073 to SyncDialInfoTask::class.java)

        taskMap[83] = mutableMapOf(0x00020100 to PowerSavingModelTask::class.java)
        taskMap[84] = mutableMapOf(0x00020102 to SyncRealStressTask::class.java)
        taskMap[85] = mutableMapOf(0x00020101 to MuteCallPhoneTask::class.java)
    }

    /**
     * Returns the command id registered for the packet's first byte, or 0 when that byte has no
     * entry. The array must hold at least one byte, because data[0] is read without a length
     * check.
     */
    fun parseCmdId(data: ByteArray): Int {
        // Masking with 0xFF reads the byte as unsigned. For example, 0x14 becomes 20 and yields
        // 0x00020020, and 0xC8 becomes 200 instead of -56.
        val keySet = taskMap[data[0].toInt() and 0xFF]?.keys
        if (keySet != null) {
            // The loop returns on its first key, and with one entry per inner map that key is the
            // only id. Iteration follows insertion order because mutableMapOf builds a
            // LinkedHashMap.
            for (key in keySet) {
                return key
            }
        }
        // No byte registers 0 as an id, so passing this result to createTask yields null.
        return 0
    }

    /**
     * Builds a new task for cmdId, or returns null when no byte maps to that id or the class
     * cannot be instantiated.
     */
    fun createTask(cmdId: Int): CmdTask? {
        try {
            // Collects every inner map that holds cmdId; for 0x00020020 these are the maps under
            // bytes 20 and 29.
            val modCommand = mutableListOf<MutableMap<Int, Class<out CmdTask>>>()
            for (cmdMap in taskMap.values) {
                if (cmdMap.keys.contains(cmdId)) {
                    modCommand.add(cmdMap)
                }
            }
            // Gathers the class from each matching map. Since duplicated ids in the table always
            // name the same class, every element of this list is identical.
            val modClass = mutableListOf<Class<out CmdTask>>()
            for (cmdMap in modCommand) {
                val commandClass = mutableListOf<Class<out CmdTask>>()
                // This value is never null here, because the map was chosen for containing cmdId;
                // the check only satisfies the nullable get.
                val cmdClass = cmdMap[cmdId]
                if (cmdClass != null) {
                    commandClass.add(cmdClass)
                }
                modClass += commandClass
            }
            // Takes the first match in insertion order. With no match the list is empty, indexing
            // throws, and the catch turns that into null. newInstance needs an accessible
            // no-argument constructor, and any Exception it throws also ends in null.
            return modClass[0].newInstance()
        } catch (e: Exception) {
            // Callers cannot tell an unknown id from a failed construction, because both come back
            // as null.
            return null
        }
    }
}
