/*
 * Maps reminder rows to protocol Reminder beans and back. A row's key is "type_id", so reminders
 * of different types can share an id without their rows colliding.
 */
package app.device.mapper

import com.caldatro.lib_room.table.ReminderTable
import com.caldatro.module_device.data.ReminderType
import com.brarivia.protocol.data.bean.Reminder

// 提醒表、枚举相关映射 kt 文件。

// Table -> Reminder。
fun ReminderTable.transformTurnBean(): Reminder {
    // time!! throws when the row has no time.
    return Reminder(
        turn, enable, time!!, repeate, name, timestamp
    )
}

// Reminder 与类型 -> Table。
fun Reminder.transformReminderTable(reminderType: ReminderType, address: String):ReminderTable {
    return ReminderTable(
        "${reminderType.type}_$id",
        address,
        this.id, this.remark, this.time,
        this.enable, this.recycle, this.timestamp, reminderType.type.toString()
    )
}
