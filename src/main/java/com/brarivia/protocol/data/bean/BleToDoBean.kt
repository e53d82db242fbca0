/*
 * Holds one to-do entry with its date, time, type, title and content, and expands repeatType into
 * a seven-byte array of day flags in the same way as the alarm bean.
 */
package com.brarivia.protocol.data.bean

class BleToDoBean(
    var timestamps: Long = 0L,
    var createTimestamp: Long = 0L,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var hour: Int = -1,
    var minute: Int = -1,
    var type: Int = 0,
    var repeatType: Int,
    var repeatDate: Int,
    var title: String = "",
    var content: String = "",
) {

    /**
     * Byte n is 1 when bit n of repeatType is set; for example, 0x41 gives [1,0,0,0,0,0,1]. Bits
     * above bit 6 and repeatDate play no part here.
     */
    fun getRepeatArray(): ByteArray {
        var repeatArray = ByteArray(7)
        // The value 0xffff returns all zeros; without this check its low seven bits would flag
        // every day.
        if (repeatType == 0xffff) {
            return repeatArray;
        }
        if ((repeatType and 0x01) > 0) {
            repeatArray[0] = 0x01;
        }
        if ((repeatType and 0x02) > 0) {
            repeatArray[1] = 0x01;
        }
        if ((repeatType and 0x04) > 0) {
            repeatArray[2] = 0x01;
        }
        if ((repeatType and 0x08) > 0) {
            repeatArray[3] = 0x01;
        }
        if ((repeatType and 0x10) > 0) {
            repeatArray[4] = 0x01;
        }
        if ((repeatType and 0x20) > 0) {
            repeatArray[5] = 0x01;
        }
        if ((repeatType and 0x40) > 0) {
            repeatArray[6] = 0x01;
        }
        return repeatArray;
    }

}
