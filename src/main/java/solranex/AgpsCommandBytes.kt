/*
 * Builds the fixed AGPS command frames for a watch. Each frame starts with 0x81, and the second
 * byte selects the command. Every method returns a new array built through ByteArrayUtils.toBytes.
 */
package solranex

import solranex.ByteArrayUtils.toBytes
import com.caldatro.alnovan.service.watch.youcy.GPSCommandByteArray
import java.util.Calendar

object AgpsCommandBytes : GPSCommandByteArray {
    override fun gpsSynHistory(calendar: Calendar): ByteArray {
        val year = calendar[Calendar.YEAR]
        // Example: 2024-03-05 14:30 gives 81 80 07 E8 03 05 0E 1E. The year is split big-endian
        // into two bytes, and the month gets one added because Calendar.MONTH counts from 0.
        return toBytes(
            0x81, 0x80,
            year shr 8,
            year and 0xFF,
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DATE],
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE]
        )
    }

    /**
     * Returns the same frame as readyEphemeris.
     */
    override fun AGPSStart(): ByteArray {
        return readyEphemeris()
    }

    override fun curFileEnd(): ByteArray {
        return toBytes(0x81, 0x83, 0x01)
    }

    override fun allFileEnd(): ByteArray {
        return toBytes(0x81, 0x83, 0x07)
    }

    override fun readyEphemeris(): ByteArray {
        return toBytes(0x81, 0x83, 0x00, 0x00)
    }

    override fun gpsState(): ByteArray {
        return toBytes(0x81, 0x81)
    }

    override fun removeAllGpsData(): ByteArray {
        return toBytes(0x81, 0x82)
    }

    override fun readyGpsYear(): ByteArray {
        return toBytes(0x81, 0x83, 0x00, 0x01)
    }

    override fun readyGlonassYear(): ByteArray {
        return toBytes(0x81, 0x83, 0x00, 0x02)
    }
}
