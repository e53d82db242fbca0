/*
 * Reads a device type and id from the manufacturer data of BLE scan results, either as a raw
 * "type_id" code or to match them against a known DeviceModelDetail. A match gives a copy that
 * carries the scanned Bluetooth device and, when the data shows it, a DFU flag. Such a detail can
 * then become a BoundedDeviceTable row keyed by Bluetooth address. Every model's deviceCode must
 * have the form "hex_hex", since it is split on "_" and parsed as base 16.
 */
package app.device.util3

import android.text.TextUtils
import app.log.ByteUtils
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.entity.DeviceModelDetail
import no.nordicsemi.android.support.v18.scanner.ScanRecord
import no.nordicsemi.android.support.v18.scanner.ScanResult

/**
 * Returns the hex text unparsed: data hex "FF0284..." gives "02_84"; a null record or null data
 * gives "", and a null hex string gives "_".
 */
fun buildDeviceCode(index: Int, record: ScanRecord?): String {
    if (record == null) {
        return ""
    }
    val manufacturerSpecificData = record.manufacturerSpecificData ?: return ""
    var frameSubString = ""
    val bytesToHex = ByteUtils.bytesToHex(manufacturerSpecificData.get(index))

    var pType = ""
    if (bytesToHex != null) {
        pType = bytesToHex.substring(2, 4)
        frameSubString = bytesToHex.substring(4, 6)
    }
    val pId = frameSubString
    LogUtil.logMessage("DeviceSearchHelper", "pType:$pType, pId:$pId")

    return "${pType}_$pId"
}

/**
 * Returns null for null inputs, data under six hex characters, or a type or id mismatch.
 */
fun bindBluetoothDetail(
    bandInfo: DeviceModelDetail?,
    t: ScanResult?
): DeviceModelDetail? {
    var showInfo: DeviceModelDetail? = null
    if (bandInfo == null) {
        return null
    }
    if (t == null) {
        return null
    }
    val scanResult = t.scanRecord ?: return null
    // eigenvalue is read as hex to choose the manufacturer data key, so "FF" selects key 255.
    val index = bandInfo.eigenvalue.toInt(16)
    val manufacturerSpecificData = scanResult.manufacturerSpecificData ?: return null
    val bytesResult = ByteUtils.bytesToHex(manufacturerSpecificData.get(index))
    if (bytesResult != null && bytesResult.length < 6) {
        return null
    }

    // Extract type and id from the byte stream
    val pType = bytesResult?.substring(2, 4)?.let { ByteUtils.hexStringToInt(it) } ?: 0
    val pId = bytesResult?.substring(4, 6)?.let { ByteUtils.hexStringToInt(it) } ?: 0
    val pTypeCompare = bandInfo.deviceCode.split("_").let { it[0].replace("0x", "").toInt(16) }
    val pIdCompare = bandInfo.deviceCode.split("_").let { it[1].replace("0x", "").toInt(16) }
    // Unlike findDeviceDetail, a match is returned whether or not the device is in DFU.
    val isDfuIng = pType == pTypeCompare && pId == pIdCompare
    if (isDfuIng) {
        // Changes go to a copy, so the passed bandInfo is left as it was; isDfuIng is only ever
        // set, never cleared.
        showInfo = bandInfo.copy()
        val isDfuSupported = isDfuSupported(pType, bytesResult)
        if (isDfuSupported) {
            showInfo.isDfuIng = true
        }
        showInfo.bluetoothDevice = t.device
    }

    return showInfo
}

/**
 * Only type 2 can report DFU, through bit 3 of the fifth byte; 0x08 gives true, and data without
 * a fifth byte gives false.
 */
private fun isDfuSupported(pType: Int, bytesResult: String): Boolean {
    return if (pType == 2 && bytesResult.length >= 10) {
        val mcuInfo = ByteUtils.hexStringToInt(bytesResult.substring(8, 10))
        val mcuResult = mcuInfo shr 3 and 0x1
        mcuResult == 1
    } else {
        false
    }
}

/**
 * The code is parsed before the address check, so a bad code throws even where the result would be
 * null; "02_84" stores type 2 and pid 132, and a missing Bluetooth device gives an empty address
 * and null.
 */
fun toBoundedDeviceTable(deviceModelDetail: DeviceModelDetail): BoundedDeviceTable? {
    val name = deviceModelDetail.deviceName
    val address = deviceModelDetail.bluetoothDevice?.address ?: ""
    val pType = deviceModelDetail.deviceCode.split("_")
        .let { it[0].replace("0x", "").toInt(16) }
    val pId = deviceModelDetail.deviceCode.split("_")
        .let { it[1].replace("0x", "").toInt(16) }
    if (TextUtils.isEmpty(address)) {
        return null
    }
    return BoundedDeviceTable().apply {
        this.address = address
        this.name = name
        type = pType
        this.pid = pId
    }
}
