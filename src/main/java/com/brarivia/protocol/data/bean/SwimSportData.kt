/*
 * Decodes one swim record from a raw byte array into the swim fields and the inherited SportData
 * fields. It overwrites this instance and returns it, so calls can chain.
 */
package com.brarivia.protocol.data.bean

class SwimSportData : SportData() {
    // 游泳信息
    var swimStyle = 0
    var swolf = 0
    var tripTimes = 0
    var paddleCount = 0
    var paddleSpeed = 0

    /**
     * Requires at least 18 bytes (indices 3 to 17), or indexing throws. Pairs are read big-endian
     * unsigned, so bytes 0x01, 0x2C give 300.
     */
    fun parseData(data: ByteArray): SwimSportData {
        type = swimStyle
        swimStyle = data[3].toInt() and 0xFF
        distance = ((data[4].toInt() and 0xFF) shl 8) or (data[5].toInt() and 0xFF)
        swolf = ((data[6].toInt() and 0xFF) shl 8) or (data[7].toInt() and 0xFF)
        tripTimes = ((data[8].toInt() and 0xFF) shl 8) or (data[9].toInt() and 0xFF)
        // Unlike its neighbours, this is first byte times 60 plus the second, so bytes 2 and 30
        // give 150.
        speed = (data[10].toInt() and 0xFF) * 60 + (data[11].toInt() and 0xFF)
        paddleCount = ((data[12].toInt() and 0xFF) shl 8) or (data[13].toInt() and 0xFF)
        paddleSpeed = ((data[14].toInt() and 0xFF) shl 8) or (data[15].toInt() and 0xFF)
        // byte 16 is not read
        cal = data[17].toInt() and 0xFF
        return this
    }

    override fun toString(): String {
        return "SwimSportData(swimStyle=$swimStyle, swolf=$swolf, tripTimes=$tripTimes, paddleCount=$paddleCount, paddleSpeed=$paddleSpeed)"
    }


}
