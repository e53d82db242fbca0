/*
 * Tracks the system Bluetooth on/off switch. One shared receiver is registered with a context
 * through startListening and turns ACTION_STATE_CHANGED broadcasts into calls on registered
 * listeners and a BluetoothStateEvent on the default EventBus. Only the final STATE_ON and
 * STATE_OFF states are forwarded, and intermediate states are only logged. Listeners stay in a map
 * until they are unregistered.
 */
package com.caldatro.lib_common.bt

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import app.alarm.ProtocolLog
import protocol.ble.core.gatt.BleGattConnection
import com.caldatro.lib_common.event.BluetoothStateEvent
import org.greenrobot.eventbus.EventBus

/**
 * 监听蓝牙开关广播
 */
class BluetoothStateManager : BroadcastReceiver() {
    companion object {
        /**
         * The getter creates the receiver on first read, so it does not return null, and the
         * private setter leaves it as the only place that assigns it.
         */
        var instance: BluetoothStateManager? = null
            get() {
                if (field == null) {
                    field = BluetoothStateManager()
                }
                return field
            }
            private set

        @Synchronized
        fun get(): BluetoothStateManager {
            return instance!!
        }
    }

    /**
     * Keyed by listener.toString(), so two listeners whose strings are equal replace one another.
     */
    private val listeners = hashMapOf<String, OnBtStateChangeListener>()

    fun startListening(context: Context) {
        val filter = IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        }
        // A failed registration is logged instead of thrown, so the caller carries on without
        // receiving state updates.
        try {
            // 注册广播接收
            context.registerReceiver(this, filter)
        } catch (e: Exception) {
            ProtocolLog.logBleEvent(
                Log.ERROR,
                "",
                "BluetoothStateManager init fail ${e.message} "
            )
        }
    }

    fun notifyListeners(isBluetoothOn: Boolean) {
        listeners.forEach {
            it.value.onBluetoothStateChange(isBluetoothOn)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // 这里可以处理接收到的广播消息
        val action = intent!!.action
        if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            // A broadcast without the extra yields -1, which falls into the logging-only branch.
            val state = intent.getIntExtra(
                BluetoothAdapter.EXTRA_STATE, -1
            )
            when (state) {
                BluetoothAdapter.STATE_OFF -> {
                    ProtocolLog.logBleMessage("BluetoothReceiver-- bt off")
                    notifyListeners(false)
                    EventBus.getDefault().post(BluetoothStateEvent(false))
                }

                BluetoothAdapter.STATE_ON -> {
                    // The time is stored before the event and the listener calls, so anything that
                    // reacts to "on" reads the new value.
                    BleGattConnection.lastBtOnTime = System.currentTimeMillis()
                    ProtocolLog.logBleMessage("BluetoothReceiver-- bt on")
                    EventBus.getDefault().post(BluetoothStateEvent(true))
                    notifyListeners(true)
                }
                else -> {
                    ProtocolLog.logBleMessage("BluetoothReceiver-- bt state:$state")
                }
            }
        }
    }

    fun register(listener: OnBtStateChangeListener) {
        // Registering the same listener again only overwrites its entry, so it is still called
        // once per change.
        listeners[listener.toString()] = listener
    }

    fun unregister(listener: OnBtStateChangeListener) {
        listeners.remove(listener.toString())
    }
}
