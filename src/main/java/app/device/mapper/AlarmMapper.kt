/*
 * Converts alarms between the module's Alarm entity, the Room AlarmTable row and the protocol
 * AlarmBean, and turns an alarm's time into minutes. Table rows use the key "mac_id" and keep the
 * plain id in turn, so AlarmTable.toAlarm recovers the id by splitting that key. The Boolean
 * passed to both toAlarm functions only fills isSupportOnceAlarm.
 */
package app.device.mapper

import com.caldatro.lib_room.table.AlarmTable
import com.caldatro.module_device.entity.Alarm
import com.brarivia.protocol.data.bean.AlarmBean

// 闹钟相关映射 kt 文件。

// Alarm -> 总分钟数。
fun Alarm.toMinutes(): Int {
    //把闹钟时间切开成两块，第一块是小时，第二块是分钟
    val hourMinute = time.split(":")
    // A time such as "12:30" splits into two parts and gives 12*60+30 = 750. A time with fewer
    // than two parts, such as "1230", gives 0. A part that is not a number counts as 0.
    if (hourMinute.isEmpty() || hourMinute.size < 2) return 0
    return hourMinute[0].toIntOrZero() * 60 + hourMinute[1].toIntOrZero()//小时转换成分钟再加上分钟就是总分钟数
}

// 表 -> Alarm。
fun AlarmTable.toAlarm(from: Boolean): Alarm {
    // The id is the second underscore-separated part of the key: a key "mac_3" built by toTable
    // gives 3. A key without an underscore throws, and so does a non-numeric part.
    return Alarm(
        id = id.split("_")[1].toInt(),
        time = time ?: "",
        recycle = repeate,
        mark = name,
        state = enable == 1,
        timestamp = timestamp,
        isSupportOnceAlarm = from,
    )
}

// 设备 Bean -> Alarm。
fun AlarmBean.toAlarm(from: Boolean): Alarm {
    return Alarm(
        id = turn,
        time = time,
        recycle = repeat,
        mark = remark,
        state = enable == 1,
        timestamp = timestamp,
        isSupportOnceAlarm = from
    )
}

// Alarm -> 设备 Bean。
fun Alarm.transformAlarmBean(): AlarmBean {
    return AlarmBean(
        id, mark, time ?: "", if (state) 1 else 0, recycle, timestamp
    )
}

// Alarm -> Table。
fun Alarm.toTable(deviceMac: String): AlarmTable {
    return AlarmTable().apply {
        // Joining the mac and the id with an underscore gives the form that AlarmTable.toAlarm
        // splits back.
        id = "${deviceMac}_${this@toTable.id}"
        address = deviceMac
        turn = this@toTable.id
        time = this@toTable.time
        enable = if (state) 1 else 0
        name = mark
        repeate = recycle
        timestamp = this@toTable.timestamp
    }
}

// Extension function to safely convert a string to an integer
fun String.toIntOrZero(): Int {
    return try {
        this.toInt()
    } catch (e: NumberFormatException) {
        0
    }
}
