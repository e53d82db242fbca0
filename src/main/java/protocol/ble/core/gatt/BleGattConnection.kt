package protocol.ble.core.gatt

/** State of the BLE GATT link shared across the app. */
object BleGattConnection {
    /** When Bluetooth was last switched on (System.currentTimeMillis); 0 until then. */
    @JvmStatic
    var lastBtOnTime: Long = 0L
}
