/*
 * Lists three fixed byte commands, each parsed once from a hex string when the enum loads.
 */
package com.caldatro.alnovan.service.watch.youcy

import com.blankj.utilcode.util.ConvertUtils

enum class AGPSReadyCommond(byteArrayCommand: ByteArray) {

    READY_EPHEMERIS(ConvertUtils.hexString2Bytes("81830000")),
    READY_GPS_YEAR(ConvertUtils.hexString2Bytes("81830001")),
    READY_GLONASS_YEAR(ConvertUtils.hexString2Bytes("81830002"));

    private val command = byteArrayCommand

    /**
     * Returns the shared array itself, not a copy.
     */
    fun getCommand(): ByteArray {
        return command
    }
}
