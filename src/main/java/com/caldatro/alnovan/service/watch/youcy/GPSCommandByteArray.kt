/*
 * Declares builders for GPS and AGPS command byte arrays; history sync takes a Calendar argument.
 */
package com.caldatro.alnovan.service.watch.youcy

import java.util.Calendar

interface GPSCommandByteArray {

    fun AGPSStart(): ByteArray

    fun readyEphemeris(): ByteArray

    fun readyGpsYear(): ByteArray

    fun readyGlonassYear(): ByteArray

    fun gpsState(): ByteArray

    fun gpsSynHistory(calendar: Calendar): ByteArray

    fun allFileEnd(): ByteArray

    fun curFileEnd(): ByteArray

    fun removeAllGpsData(): ByteArray
}
