/*
 * Forwards Bluetooth adapter on/off broadcasts to an OnBtStateChangeListener as a boolean. The
 * stored context is used only by unregister, which removes this receiver from that context and
 * swallows any exception, such as when the receiver was never registered there.
 */
package com.brarivia.protocol.util.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

@Deprecated(message = "已经用BluetoothStateManager 替代")
class BluetoothReceiver : BroadcastReceiver {

    constructor()
    constructor(context: Context?, listener: OnBtStateChangeListener) : this() {
        this.context = context
        this.listener = listener
    }

    @JvmField
    var context: Context? = null

    @JvmField
    var listener: OnBtStateChangeListener? = null

    /***
     * Unregisters this receiver from the stored context, ignoring any failure
     */
    fun unregister() {
        try {
            context?.unregisterReceiver(this)
        } catch (t: Exception) {

        }
    }

    override fun onReceive(ctx: Context?, intent: Intent?) {
        when (intent?.action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                // A missing EXTRA_STATE reads as -1, and transitional states such as turning on or
                // off match no branch, so the listener only hears the settled STATE_ON and
                // STATE_OFF.
                val state = intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
                when (state) {
                    BluetoothAdapter.STATE_ON -> listener?.onBluetoothStateChange(true)
                    BluetoothAdapter.STATE_OFF -> listener?.onBluetoothStateChange(false)
                }
            }
        }
    }

    interface OnBtStateChangeListener {
        fun onBluetoothStateChange(isOn: Boolean)
    }
}
