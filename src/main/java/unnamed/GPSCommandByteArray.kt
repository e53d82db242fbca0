/*
 * Declares the GPS chip commands as methods that each return the bytes to send. gpsSynHistory
 * alone takes input, a Calendar.
 */
package unnamed

import java.util.Calendar

interface GPSCommandByteArray {
    fun AGPSStart(): ByteArray
    fun allFileEnd(): ByteArray
    fun curFileEnd(): ByteArray
    fun gpsState(): ByteArray
    fun gpsSynHistory(calendar: Calendar): ByteArray
    fun readyEphemeris(): ByteArray
    fun readyGlonassYear(): ByteArray
    fun readyGpsYear(): ByteArray
    fun removeAllGpsData(): ByteArray
}
