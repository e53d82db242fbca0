/*
 * An abstract BLE operation for one watch, bound to a WatchLeManager passed in at construction. It
 * stores the callbacks given through registerCallbacks so subclasses can read them back with
 * getCallbacks, and each subclass supplies its own WatchControlHelper.
 */
package app.watch.ble

import app.ble.watch.WatchLeManager
import ble.protocol.operate.BleOperation
import com.brarivia.protocol.base.BleManagerCallbacks
import com.brarivia.protocol.business.watch.WatchControlHelper

abstract class BaseWatchControl(private val helper: WatchLeManager) : BleOperation() {
    private var callbacks: BleManagerCallbacks? = null

    fun getCallbacks(): BleManagerCallbacks? {
        return callbacks
    }

    fun getLeManager(): WatchLeManager {
        return helper
    }

    abstract fun getControlHelper(): WatchControlHelper

    companion object {}

    override fun registerCallbacks(callbacks: BleManagerCallbacks) {
        this.callbacks = callbacks
    }

    /**
     * Does nothing by default; subclasses override it to react to key bytes.
     */
    open fun handleKey(key: ByteArray) {}
}
