/*
 * Keeps the MTU size and the watch firmware version in a named SPUtils store. It also caches the
 * parsed firmware version in the companion, where setting the version string or calling setClient
 * replaces it.
 */
package com.brarivia.protocol.alnovan.util

import com.blankj.utilcode.util.SPUtils
import device.firmware.FwVersionInfo
import device.firmware.FwVersionParser

class AlnovanSPUtil {

    companion object {

        /**
         * Shared by every AlnovanSPUtil instance, so a version parsed once is reused until
         * setFirmwareVersion or setClient replaces it.
         */
        private var client: FwVersionInfo? = null
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AlnovanSPUtil()
        }

        fun setClient(client: FwVersionInfo?) {
            Companion.client = client
        }

    }

    private val spUtils by lazy {
        SPUtils.getInstance("alnovan_protocol")
    }

    val client: FwVersionInfo
        get() {
            // The version is parsed from the stored string on the first read, or on the next read
            // after setClient(null).
            if (Companion.client == null) {
                val fw = firmwareVersion
                Companion.client = FwVersionParser.parseFwVersion(fw)
            }
            return Companion.client!!
        }


    var mtuSize: Int
        get() = spUtils.getInt("mtuSize", 0)
        set(value) = spUtils.put("mtuSize", value)


    var firmwareVersion: String
        get() = spUtils.getString("watch_firmware_version", "")
        set(version) {
            // The cache is refreshed before the store write, so client never returns a version
            // parsed from the old string.
            Companion.client = FwVersionParser.parseFwVersion(version)
            spUtils.put("watch_firmware_version", version)
        }


}
