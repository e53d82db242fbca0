/*
 * Room entity for one device reminder, keyed by a caller-chosen string id. It holds an optional
 * device address, a vendor slot number, an HH:mm time, an on/off flag, a weekday repeat bitmask
 * and a type string. equals, hashCode and toString are written by hand over all nine constructor
 * properties, so every field takes part in equality.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = ReminderTable.TABLE_NAME)
data class ReminderTable(
    /**
     * 自定义ID，用来区分每个闹钟
     */
    @PrimaryKey
    @ColumnInfo(name = "ID")
    var id: String,

    /**
     * 设备地址
     */
    @ColumnInfo(name = "ADDRESS")
    var address: String? = null,

    /**
     * 闹钟序号, 可用来区分[`自定义提醒`、`闹钟提醒`、`饮水提醒`...]<br></br>
     * 例: 0x01、0x02...
     */
    @ColumnInfo(name = "TURN")
    var turn: Int = 0,//闹钟id（采用厂商提定的的0x01、0x02等id标识）

    /**
     * 提醒名称
     */
    @ColumnInfo(name = "NAME")
    var name: String? = null,

    /**
     * 提醒时间(HH:mm)
     */
    @ColumnInfo(name = "TIME")
    var time: String? = null,

    /**
     * 开关，0: 关闭、1: 开启
     */
    @ColumnInfo(name = "ENABLE")
    var enable: Int = 0,

    /**
     * 重复日期
     * <pre>
     * +-----+------+------+------+------+------+------+------+------+
     * | bit |  7   |  6   |  5   |  4   |  3   |  2   |  1   |  0   |
     * +-----+------+------+------+------+------+------+------+------+
     * |描述 |自定义|星期六|星期五|星期四|星期三|星期二|星期一|星期日|
     * +-----+------+------+------+------+------+------+------+------+
     * |例如 |  0   |  1   |  0   |  0   |  1   |  0   |  0   |  1   |
     * +-----+------+------+------+------+------+------+------+------+
     * </pre>
     *
     * 例: 0b01001001 = 0x49: 每周星期六、星期三、星期日都重复
     */
    @ColumnInfo(name = "REPEATE")
    var repeate: Int = 0,

    /**
     * 时间戳 , 用来比较是否新增
     */
    @ColumnInfo(name = "TIMESTAMP")
    var timestamp: Long = 0,

    /**
     * 版本提醒类型
     */
    @ColumnInfo(name = "TYPE")
    var reminderType: String
) {
    companion object {
        const val TABLE_NAME = "REMINDER_ENTITY"
    }

    /**
     * Two reminders are equal only when all nine fields match, so rows with the same id but a
     * different timestamp or enable flag count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReminderTable) return false

        if (id != other.id) return false
        if (address != other.address) return false
        if (turn != other.turn) return false
        if (name != other.name) return false
        if (time != other.time) return false
        if (enable != other.enable) return false
        if (repeate != other.repeate) return false
        if (timestamp != other.timestamp) return false
        if (reminderType != other.reminderType) return false

        return true
    }

    /**
     * Folds the same fields that equals compares, in the same order, as result = 31 * result +
     * fieldHash. Null strings add 0, and Int fields add their raw value, so a repeate of 0x49 adds
     * 73. The fields are vars, so changing one after the object is used as a hash key changes its
     * hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + turn
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + enable
        result = 31 * result + repeate
        // Long.hashCode XORs the high and low 32 bits of the timestamp into an Int.
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + reminderType.hashCode()
        return result
    }

    /**
     * Prints every field, with null strings shown as null.
     */
    override fun toString(): String {
        return "ReminderTable(id=$id, address=$address, turn=$turn, name=$name, time=$time, enable=$enable, repeate=$repeate, timestamp=$timestamp, reminderType=$reminderType)"
    }
}
