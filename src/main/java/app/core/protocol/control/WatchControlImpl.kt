/*
 * Base for the watch controller: it holds the BLE operation object, only logs each connection
 * lifecycle callback, and tracks whether Bluetooth is enabled. Construction registers a
 * BluetoothReceiver whose listener updates isEnabled and then calls onEnabledChanged, and release
 * unregisters that receiver.
 */
package app.core.protocol.control

import android.bluetooth.BluetoothDevice
import android.content.Context
import app.alarm.ProtocolLog
import ble.protocol.operate.BleOperation
import com.brarivia.protocol.base.BleManagerCallbacks
import com.brarivia.protocol.base.IWatchControl
import com.brarivia.protocol.util.receiver.BluetoothReceiver

abstract class WatchControlImpl(
    context: Context,
    val bleClient: BleOperation
) : IWatchControl, BleManagerCallbacks {
    /**
     * Created in init with a BtStateListener; unregistered by release.
     */
    private val receiver: BluetoothReceiver
    /**
     * Only this class can write it. BleConfig refuses to start tasks while it is false.
     */
    var isEnabled: Boolean = false
        private set
    override fun initialize() {
        ProtocolLog.logDebugMessage("WatchControlImpl", "initialize =============")
    }

    override fun onDeviceConnected(device: BluetoothDevice?) {
        ProtocolLog.logDebugMessage("WatchControlImpl", "onDeviceConnected =========")
    }

    override fun onDeviceConnecting(device: BluetoothDevice?) {
        ProtocolLog.logDebugMessage("WatchControlImpl", "onDeviceConnecting =========")
    }

    override fun onDeviceDisconnecting(device: BluetoothDevice?) {
        ProtocolLog.logDebugMessage("WatchControlImpl", "onDeviceDisconnecting =========")
    }

    override fun onDeviceReady(device: BluetoothDevice?) {
        ProtocolLog.logDebugMessage("WatchControlImpl", "onDeviceReady =========")
    }

    override fun onLinkLossOccurred(device: BluetoothDevice?) {
        ProtocolLog.logDebugMessage("WatchControlImpl", "onLinkLossOccurred =========")
    }

    override fun onServicesDiscovered(device: BluetoothDevice?, discovered: Boolean) {
        ProtocolLog.logDebugMessage("WatchControlImpl", "onServicesDiscovered =========")
    }

    override fun release() {
        unregisterReceiver()
    }

    fun unregisterReceiver() {
        receiver.unregister()
    }

    /**
     * Called after isEnabled has been updated, so an override already reads the new value.
     */
    open fun onEnabledChanged(enabled: Boolean) {
    }

    inner class BtStateListener : BluetoothReceiver.OnBtStateChangeListener {
        override fun onBluetoothStateChange(enabled: Boolean) {
            ProtocolLog.logDebugMessage(
                "WatchControlImpl",
                "bleAdapter state is $enabled"
            )
            // Set before the hook runs, so overrides see a consistent value.
            isEnabled = enabled
            onEnabledChanged(enabled)
        }
    }

    /**
     * Runs after isEnabled's initializer because it is declared later, so the flag starts as true
     * before any Bluetooth broadcast arrives.
     */
    init {
        ProtocolLog.logDebugMessage("WatchControlImpl", "init ~~~~~~~~~~~~~~")
        receiver = BluetoothReceiver(context, BtStateListener())
        isEnabled = true
    }

    companion object {}
}
