/*
 * Turns raw incoming Bluetooth data into a numeric command ID and then into a task instance
 * created by reflection. commandTable groups entries by an outer key, mostly a first byte, and
 * maps command IDs to task classes. detectCommandId checks the service and characteristic UUIDs,
 * then several leading-byte patterns, and finally looks up the first byte in the table. createTask
 * searches inner keys rather than outer keys, so IDs returned directly by the pattern checks still
 * resolve. Because commandTable is public and mutable, runtime changes affect both methods.
 */
package device.cmd.registry

import com.brarivia.protocol.task.CmdTask
import com.brarivia.protocol.youcy.task.AGpsTask
import com.brarivia.protocol.youcy.task.BindDeviceTask
import com.brarivia.protocol.youcy.task.CreateTestDataTask
import com.brarivia.protocol.youcy.task.GPSHistoryTask
import com.brarivia.protocol.youcy.task.GetDeviceCurSportModeTask
import com.brarivia.protocol.youcy.task.GetFuncConfigTask
import com.brarivia.protocol.youcy.task.GetHistoryHeartDataTask
import com.brarivia.protocol.youcy.task.GetHistorySleepDataTask
import com.brarivia.protocol.youcy.task.GetHistorySpo2DataTask
import com.brarivia.protocol.youcy.task.GetHistorySportDataTask
import com.brarivia.protocol.youcy.task.GetHistoryStepDataTask
import com.brarivia.protocol.youcy.task.GetMtuTask
import com.brarivia.protocol.youcy.task.GetPlateConfigTask
import com.brarivia.protocol.youcy.task.GetRealHeartDataTask
import com.brarivia.protocol.youcy.task.GetRealStepDataTask
import com.brarivia.protocol.youcy.task.GetWatchBatteryTask
import com.brarivia.protocol.youcy.task.GetWatchVersionTask
import com.brarivia.protocol.youcy.task.MusicControlTask
import com.brarivia.protocol.youcy.task.OnClickKeyTask
import com.brarivia.protocol.youcy.task.QueryClockCountTask
import com.brarivia.protocol.youcy.task.ResetTask
import com.brarivia.protocol.youcy.task.SendMsgTask
import com.brarivia.protocol.youcy.task.SendPlateTask
import com.brarivia.protocol.youcy.task.SetAlarmTask
import com.brarivia.protocol.youcy.task.SetDeviceDateTask
import com.brarivia.protocol.youcy.task.SetDeviceParamsTask
import com.brarivia.protocol.youcy.task.SetHeartMeasureModelTask
import com.brarivia.protocol.youcy.task.SetLongSitReminderTask
import com.brarivia.protocol.youcy.task.SetNoDisturbanceModeTask
import com.brarivia.protocol.youcy.task.SetTimeDistanceFormatTask
import com.brarivia.protocol.youcy.task.SetVibrateTask
import com.brarivia.protocol.youcy.task.SetWatchLanguageTask
import com.brarivia.protocol.youcy.task.SetWeatherTask
import com.brarivia.protocol.youcy.task.SyncQuickSwitchTask
import com.brarivia.protocol.youcy.task.UpdateMobCallStatusTask
import com.brarivia.protocol.youcy.task.UpdateSportTask
import device.agps.ByteValueCodec
import java.util.UUID

/**
 * 蓝牙数据指令存储仓库
 */
class CmdRouter {
    // 原始指令集合
    val commandTable: MutableMap<Int, MutableMap<Int, Class<out CmdTask>>> =
        mutableMapOf(
            //获取mtu
            0x00010035 to mutableMapOf<Int,Class<out CmdTask>>(0x00010035 to GetMtuTask::class.java),
            //获取设备功能配置
            0x00010036 to mutableMapOf<Int,Class<out CmdTask>>(0x00010036 to GetFuncConfigTask::class.java),
            //设置基本参数
            0x00000001 to mutableMapOf<Int,Class<out CmdTask>>(0x00010001 to SetTimeDistanceFormatTask::class.java),
            //查询版本信息
            0x00000002 to mutableMapOf<Int,Class<out CmdTask>>(0x00010002 to GetWatchVersionTask::class.java),
            //查询设备电量
            0x00000003 to mutableMapOf<Int,Class<out CmdTask>>(0x00010003 to GetWatchBatteryTask::class.java),
            //校准时间
            0x00000004 to mutableMapOf<Int,Class<out CmdTask>>(0x00010004 to SetDeviceDateTask::class.java),
            //设置参数
            0x00000005 to mutableMapOf<Int,Class<out CmdTask>>(0x00010005 to SetDeviceParamsTask::class.java),
            //设置闹钟
            0x00000006 to mutableMapOf<Int,Class<out CmdTask>>(0x00010006 to SetAlarmTask::class.java),
            //恢复出厂设置
            0x00000007 to mutableMapOf<Int,Class<out CmdTask>>(0x00010008 to ResetTask::class.java),
            //获取实时步数据
            0x00000009 to mutableMapOf<Int,Class<out CmdTask>>(0x00010010 to GetRealStepDataTask::class.java),
            //查询步数历史数据
            0x0000000A to mutableMapOf<Int,Class<out CmdTask>>(0x00010011 to GetHistoryStepDataTask::class.java),
            //快捷开关
            0x0000000C to mutableMapOf<Int,Class<out CmdTask>>(0x00010032 to SyncQuickSwitchTask::class.java),
            //短信推送
            0x0000000F to mutableMapOf<Int,Class<out CmdTask>>(0x00010015 to SendMsgTask::class.java),
            //按键事件
            0x00000012 to mutableMapOf<Int,Class<out CmdTask>>(0x00010031 to OnClickKeyTask::class.java),
            //获取历史心率数据
            0x00000018 to mutableMapOf<Int,Class<out CmdTask>>(0x00010023 to GetHistoryHeartDataTask::class.java),
            //同步睡眠数据
            0x0000001D to mutableMapOf<Int,Class<out CmdTask>>(0x00010012 to GetHistorySleepDataTask::class.java),
            //获取历史睡眠数据
            0x0000001E to mutableMapOf<Int,Class<out CmdTask>>(0x00010012 to GetHistorySleepDataTask::class.java),
            //推送天气
            0x00000011 to mutableMapOf<Int,Class<out CmdTask>>(0x00010017 to SetWeatherTask::class.java),
            //设置久坐提醒
            0x00000014 to mutableMapOf<Int,Class<out CmdTask>>(0x00010018 to SetLongSitReminderTask::class.java),
            //设置勿扰模式
            0x00000015 to mutableMapOf<Int,Class<out CmdTask>>(0x00010019 to SetNoDisturbanceModeTask::class.java),

            //实时心率
            0x00000016 to mutableMapOf<Int,Class<out CmdTask>>(0x00010020 to GetRealHeartDataTask::class.java),
            //创建测试数据
            0x0000001F to mutableMapOf<Int,Class<out CmdTask>>(0x00010045 to CreateTestDataTask::class.java),

            //绑定设备
            0x00000020 to mutableMapOf<Int,Class<out CmdTask>>(0x00010028 to BindDeviceTask::class.java),
            //语言指令
            0x00000025 to mutableMapOf<Int,Class<out CmdTask>>(0x00010037 to SetWatchLanguageTask::class.java),

            //获取历史血氧数据
            0x00000086 to mutableMapOf<Int,Class<out CmdTask>>(0x0001003A to GetHistorySpo2DataTask::class.java),

            //获取运动实时状态的数据
            0x00010025 to mutableMapOf<Int,Class<out CmdTask>>(0x00010025 to GetDeviceCurSportModeTask::class.java),
            0x00010026 to mutableMapOf<Int,Class<out CmdTask>>(0x00010026 to UpdateSportTask::class.java),
            0x00010024 to mutableMapOf<Int,Class<out CmdTask>>(0x00010024 to GetHistorySportDataTask::class.java),
            0x00010039 to mutableMapOf<Int,Class<out CmdTask>>(0x00010039 to GetPlateConfigTask::class.java),
            0x00010027 to mutableMapOf<Int,Class<out CmdTask>>(0x00010027 to SendPlateTask::class.java),
            0x00010022 to mutableMapOf<Int,Class<out CmdTask>>(0x00010022 to SetHeartMeasureModelTask::class.java),
            0x00010034 to mutableMapOf<Int,Class<out CmdTask>>(0x00010034 to GPSHistoryTask::class.java),
            0x00010033 to mutableMapOf<Int,Class<out CmdTask>>(0x00010033 to AGpsTask::class.java),
            //音乐控制
            0x00010038 to mutableMapOf<Int,Class<out CmdTask>>(0x00010038 to MusicControlTask::class.java),
            //查询时钟表配置数量
            0x00000087 to mutableMapOf<Int,Class<out CmdTask>>(0x00010044 to QueryClockCountTask::class.java),
            // 通话状态
            0x00010013 to mutableMapOf<Int,Class<out CmdTask>>(0x00010013 to UpdateMobCallStatusTask::class.java),
            //设置振动
            0x00010007 to mutableMapOf<Int,Class<out CmdTask>>(0x00010007 to SetVibrateTask::class.java),
        )

    /**
     * 检测指令
     */
    fun detectCommandId(serviceId: UUID, characterId: UUID, data: ByteArray): Int {
        // An empty payload yields 0, the same value as an unknown first byte; no inner key is 0,
        // so createTask(0) returns null.
        if (data.isEmpty()) {
            return 0x00
        }
        // These two channels are matched by endpoint alone, before any payload byte is read, so
        // any non-empty data on them maps to the MTU ID or the function-configuration ID.
        if (serviceId.toString()=="000061ff-0000-1000-8000-00805f9b34fb" &&
            characterId.toString()=="00006101-0000-1000-8000-00805f9b34fb"){
            return 0x00010035
        }
        if (serviceId.toString()=="000055ff-0000-1000-8000-00805f9b34fb" &&
            characterId.toString()=="000033f1-0000-1000-8000-00805f9b34fb"){
            return 0x00010036
        }
        // Leading bytes 0x1A and 0x26 both concern plates; only 0x1A followed by 0x01 means plate
        // configuration, and every other case means plate sending.
        if (data[0].toByte() == 0x1A.toByte() || data[0] == 0x26.toByte()) {
            // data[1] is read only when at least two bytes are present; a one-byte 0x1A payload
            // routes to plate send.
            return if (data[0] == 0x1A.toByte() && data.size > 1 && data[1] == 0x01.toByte()) {
                0x00010039
            } else {
                0x00010027
            }
        }
        // 0x19 and 0xFD share the sport branch, which ends in the sport history ID unless an
        // earlier, more specific check matches.
        if (data[0] == 0x19.toByte() || data[0] == 0xFD.toByte()) {
            if (data.size < 2) {
                return 0x00010024
            }
            // The byte is masked with 0xFF because Kotlin bytes are signed, and 0xAA as a byte is
            // negative, so an unmasked toInt() would never equal 0xAA.
            if (data[0] == 0x19.toByte() && data[1].toInt().and(0xFF) == 0xAA) {
                return 0x00010025
            }
            // A 14-byte 0x19 frame counts as a sport update whatever its second byte, unless that
            // byte was 0xAA.
            if (data[0] == 0x19.toByte() && data.size == 14) {
                return 0x00010026
            }
            // Since && binds tighter than ||, the size and data[3] checks apply only to a 0x00
            // second byte: FD 22 of any length is a sport update, while FD 00 needs exactly four
            // bytes ending in 01. The unmasked comparison with 0x33 works because 0x33 is below
            // 0x80.
            if (data[1] == 0x11.toByte() || data[1] == 0x22.toByte() || data[1]
                    .toInt() == 0x33 || data[1] == 0x44.toByte() || data[1] == 0x00.toByte() && data.size == 4 && data[3] == 0x01.toByte()
            ) {
                return 0x00010026
            }
            // Any other 0x19 or 0xFD frame, such as 19 05 of length three, falls back to sport
            // history.
            return 0x00010024
        }
        // Because && binds tighter than ||, this matches 81 80 or any frame whose first byte is
        // 0x82 (130); both route to GPS history.
        if (ByteValueCodec.toUnsignedInt(data[0]) == 0x81 && ByteValueCodec.toUnsignedInt(data[1]) == 0x80 || ByteValueCodec.toUnsignedInt(
                data[0]
            ) == 130
        ) {
            return 0x00010034
        }
        // 81 83 selects AGPS. Other 0x81 frames reach the table lookup, which has no 0x81 key and
        // returns 0. That lookup uses the unsigned first byte, so 05 gives the first inner key,
        // 0x00010005, and outer keys above 0xFF such as 0x00010035 can never be reached that way.
        if (ByteValueCodec.toUnsignedInt(data[0]) == 0x81 && ByteValueCodec.toUnsignedInt(data[1]) == 0x83) {
            return 0x00010033
        }
        // 按首字节查表，取该组的第一个指令 ID
        return commandTable[data[0].toInt().and(0xFF)]?.keys?.firstOrNull() ?: 0
    }

    /**
     * Returns a new instance of the class registered under cmdId, or null when no inner map holds
     * that ID or construction fails.
     */
    fun createTask(cmdId:Int): CmdTask? {
        try {
            // An ID can appear in several groups, as 0x00010012 does under both 0x1D and 0x1E; the
            // first match in the outer map's iteration order is used.
            val classes=commandTable.values.filter {
                 it.keys.contains(cmdId)
            }
            val clz=classes.mapNotNull { it[cmdId] }
            if (clz.isNotEmpty()){
                // newInstance needs an accessible no-argument constructor; a missing one or an
                // Exception thrown during construction is caught below and turned into null.
                return clz[0].newInstance()
            }
        }catch (e:Exception){
            return null
        }
        return null
    }

}
