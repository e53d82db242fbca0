/*
 * Decodes a device feature report into WatchConfig support flags, each read as one bit of a given
 * byte. Input that is null or not exactly 20 bytes leaves every flag as WatchConfig initialises
 * it.
 */
package com.brarivia.protocol.youcy.bean

import com.brarivia.protocol.config.WatchConfig

class UteWatchConfig : WatchConfig {

    constructor(watchConfig: ByteArray?) {
        if (watchConfig != null && watchConfig.size == 20) {
            // For example, byte 6 = 0b101 turns on multi-language and GPS data update but not NFC.
            // Sign extension from toInt only touches bits above 7, so masking with 1 discards it.
            isSupportMultiLanguage = parseInt2Boolean(watchConfig[6].toInt() and 1)
            isSupportNfc = parseInt2Boolean(watchConfig[6].toInt() shr 1 and 1)
            isSupportGpsDataUpdate = parseInt2Boolean(watchConfig[6].toInt() shr 2 and 1)
            isSupportWatchUpdateLanguageInLocal =
                parseInt2Boolean(watchConfig[8].toInt() shr 4 and 1)
            isSupportSport = parseInt2Boolean(watchConfig[8].toInt() shr 6 and 1)

            isSupportQueryWatchLanguage =
                parseInt2Boolean(watchConfig[13].toInt() shr 5 and 1)
            isSupportMultiLanguageShow =
                parseInt2Boolean(watchConfig[16].toInt() shr 3 and 1)
            isSupportGps =
                parseInt2Boolean(watchConfig[16].toInt() shr 1 and 1)
            isSupportSpo2 =
                parseInt2Boolean(watchConfig[7].toInt() shr 6 and 1)

        }
    }

    private fun parseInt2Boolean(t: Int): Boolean {
        return t != 0
    }
}
