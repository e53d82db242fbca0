package ble.protocol.operate

import android.content.Context
import com.brarivia.protocol.base.BleManagerCallbacks
import com.brarivia.protocol.base.IBleOperate

/**
 * The BLE client a watch control talks through: it reads and writes characteristics, reports
 * link events to the registered callbacks and says which link features the watch supports.
 */
abstract class BleOperation : IBleOperate {

    abstract fun initialize(context: Context)

    abstract fun registerCallbacks(callbacks: BleManagerCallbacks)

    /** Whether the link carries encrypted data frames. */
    open fun supportsReconnect(): Boolean = false

    /** Whether the watch checks the secret code in each frame header. */
    open fun supportsMultiConnection(): Boolean = false
}
