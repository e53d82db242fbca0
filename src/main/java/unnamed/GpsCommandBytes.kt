/*
 * Implements the command set as a singleton with no state; each call builds a new array through
 * toBytes, and every command begins with 0x81.
 */
package unnamed

import java.util.Calendar

object GpsCommandBytes : GPSCommandByteArray {
    /**
     * A-GPS写入启动指令
     */
    override fun AGPSStart(): ByteArray {
        // Start sends the same bytes as the ephemeris preparation command.
        return readyEphemeris()
    }

    /**
     * 所有星历文件写入完成，向GPS芯片写入最后一包
     */
    override fun allFileEnd(): ByteArray {
        return toBytes(0x81, 0x83, 7)
    }

    /**
     * 当前星历文件写入完成，继续写入下一个
     */
    override fun curFileEnd(): ByteArray {
        return toBytes(0x81, 0x83, 1)
    }

    /**
     * 查询当前GPS状态
     */
    override fun gpsState(): ByteArray {
        return toBytes(0x81, 0x81)
    }

    /**
     * 同步GPS时间
     */
    override fun gpsSynHistory(calendar: Calendar): ByteArray {
        val year: Int = calendar[Calendar.YEAR]
        // The year goes high byte first: for 2024 (0x07E8), shr 8 gives 0x07, and shl 8 shr 8
        // leaves 2024, whose low byte 0xE8 toBytes keeps. Calendar.MONTH counts from zero, hence
        // the +1.
        return toBytes(
            0x81,
            0x80,
            year shr 8,
            year shl 8 shr 8,
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH],
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE]
        )
    }

    /**
     * GPS星历文件写入前指令
     */
    override fun readyEphemeris(): ByteArray {
        return toBytes(0x81, 0x83, 0x0, 0x0)
    }

    /**
     * GLONASS当前年文件写入前指令
     */
    override fun readyGlonassYear(): ByteArray {
        return toBytes(0x81, 0x83, 0x0, 0x2)
    }

    /**
     * GPS当前年文件写入前指令
     */
    override fun readyGpsYear(): ByteArray {
        return toBytes(0x81, 0x83, 0x0, 0x1)
    }

    /**
     * 删除已经写入GPS芯片的星历文件
     */
    override fun removeAllGpsData(): ByteArray {
        return toBytes(0x81, 0x82)
    }
}
