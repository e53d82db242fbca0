/*
 * Decides whether a BLE scan result shows the device with code "02_84" in DFU state, and if so
 * returns its detail with the scanned Bluetooth device attached; otherwise it returns null. The
 * detail comes from the DeviceModelCache stored under "DeviceList" when it holds that code, or
 * else from a built default. Type and id are read from the manufacturer data entry keyed by index
 * and compared with the type and id parsed from that detail's code.
 */
package app.device.util3

import app.common.MmkvStore
import app.log.ByteUtils
import com.caldatro.module_device.entity.DeviceModelCache
import com.caldatro.module_device.entity.DeviceModelDetail
import no.nordicsemi.android.support.v18.scanner.ScanResult

fun findDeviceDetail(index: Int, t: ScanResult?): DeviceModelDetail? {
    if (t == null) {
        return null
    }
    val scanResult = t.scanRecord ?: return null
    val manufacturerSpecificData = scanResult.manufacturerSpecificData ?: return null
    // If the hex string is null, type and id fall to 0; a string under six characters makes
    // substring throw.
    val bytesResult = ByteUtils.bytesToHex(manufacturerSpecificData.get(index))


    // Extract type and id from the byte stream
    val pType = bytesResult?.substring(2, 4)?.let { ByteUtils.hexStringToInt(it) } ?: 0
    val pId = bytesResult?.substring(4, 6)?.let { ByteUtils.hexStringToInt(it) } ?: 0

    val defaultDetail = DeviceModelDetail(
        "02_84",
        scanResult.deviceName ?: "Nimbus Band",
        "WATCH",
        "",
        index.toString(),
        "",
        "",
        "SQUARE",
        false
    )

    val deviceModelDetail = MmkvStore.getParcelable("DeviceList", DeviceModelCache::class.java)
    // Prefer the cached model with code "02_84", falling back to the default detail
    val bandInfo =
        if (deviceModelDetail == null || deviceModelDetail.deviceModelList.isNullOrEmpty()) {
            defaultDetail
        } else {
            var deviceInfo: DeviceModelDetail = defaultDetail
            var isSkip = false
            // isSkip keeps the first "02_84" found across all groups; the loops run on but change
            // nothing after it.
            for (i in deviceModelDetail.deviceModelList.indices) {
                val deviceModel = deviceModelDetail.deviceModelList[i]
                for (j in deviceModel.list.indices) {
                    if (isSkip) {
                        continue
                    } else if (deviceModel.list[j].deviceCode == "02_84") {
                        deviceInfo = deviceModel.list[j]
                        isSkip = true
                    }
                }
            }
            deviceInfo
        }

    // deviceCode must be "hex_hex", with any "0x" dropped: "02_84" gives type 2 and id 0x84 = 132.
    val pTypeCompare = bandInfo.deviceCode.split("_")
        .let { it[0].replace("0x", "").toInt(16) }
    val pIdCompare = bandInfo.deviceCode.split("_")
        .let { it[1].replace("0x", "").toInt(16) }

    // A matching device that is not in DFU still returns null.
    val isDfuIng = pType == pTypeCompare && pId == pIdCompare && isDfuSupported(
        pType,
        bytesResult
    )
    if (isDfuIng) {
        bandInfo.isDfuIng = true
        bandInfo.bluetoothDevice = t.device
        return bandInfo
    }
    return null
}

/**
 * Tests bit 3 of hex characters 8 to 10 for type 2 only, so "08" gives true and "07" false; data
 * under ten characters makes substring throw.
 */
private fun isDfuSupported(pType: Int, bytesResult: String): Boolean {
    return if (pType == 2) {
        val mcuInfo = ByteUtils.hexStringToInt(bytesResult.substring(8, 10))
        val mcuResult = mcuInfo shr 3 and 0x1
        mcuResult == 1
    } else {
        false
    }
}
