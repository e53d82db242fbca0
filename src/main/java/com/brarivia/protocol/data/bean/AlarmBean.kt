/*
 * Holds one alarm entry and expands its repeat bit mask into a seven-byte array with one flag per
 * day.
 */
package com.brarivia.protocol.data.bean

class AlarmBean(

    val turn: Int,
    val remark: String?,
    val time: String,
    // 0不开启 1开启
    val enable:Int= 0,
    // 按位表示重复的星期，bit0~bit6 对应 7 天；如果字段的值是 0xffff，表示闹铃是一次性
    val repeat:Int = 0,
    val timestamp:Long = 0,
) {

    /**
     * Byte n is set to 1 when bit n of repeat is set, and bits above bit 6 are ignored; for
     * example, repeat 0x05 gives [1,0,1,0,0,0,0].
     */
    fun getRepeatArray(): ByteArray {
        var repeatArray= ByteArray(7)
        // This check runs first because 0xffff also has all seven low bits set and would otherwise
        // mark every day; the one-shot value returns all zeros.
        if(repeat == 0xffff) {
            return repeatArray;
        }
        if ((repeat and 0x01) > 0) {
            repeatArray[0] = 0x01;
        }
        if ((repeat and 0x02) > 0) {
            repeatArray[1] = 0x01;
        }
        if ((repeat and 0x04) > 0) {
            repeatArray[2] = 0x01;
        }
        if ((repeat and 0x08) > 0) {
            repeatArray[3] = 0x01;
        }
        if ((repeat and 0x10) > 0) {
            repeatArray[4] = 0x01;
        }
        if ((repeat and 0x20) > 0) {
            repeatArray[5] = 0x01;
        }
        if ((repeat and 0x40) > 0) {
            repeatArray[6] = 0x01;
        }
        return repeatArray;
    }
    override fun toString(): String {
        return "AlarmBean(turn=$turn, remark=$remark, time='$time', enable=$enable, repeat=$repeat, timestamp=$timestamp)"
    }
}
