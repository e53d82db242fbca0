/*
 * Drives MusicControl from watch BLE connection state codes. On disconnect it clears active and
 * detaches the volume receiver, its listener, the protocol callback and other callbacks. On a
 * verified connection it attaches them and initialises the media controller. On the idle state it
 * pushes volume and media state, using the active flag so this runs once per connection.
 */
package com.caldatro.module_device.util

import app.log.LogWrapper.logDebug
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.alnovan.service.watch.WatchConstant
import kotlinx.coroutines.flow.FlowCollector

class WatchStateCollector(private val control: MusicControl): FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        logDebug("MusicControl", "state ====> $value")
        if (WatchConstant.WatchBleState.DISCONNECTED == value) {
            logDebug("MusicControl", "DISCONNECTED ====")
            control.active = false
            control.volumeReceiver?.unregister()
            control.volumeReceiver?.removeListener(control.volumeListener)
            getControlHelper()?.connection?.removeReceiver(control.callbackHelper)
            control.unregisterCallbacks()
        } else if (WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC == value) {
            logDebug("MusicControl", "CONNECTED_VERIFY_SUCC ====")
            control.volumeReceiver?.register()
            control.volumeReceiver?.addListener(control.volumeListener)
            logDebug("MusicControl", "CONNECTED_VERIFY_SUCC ====, controlHelper is ${getControlHelper()}")
            getControlHelper()?.connection?.addReceiver(control.callbackHelper)
            control.initMediaController()
        }else if (WatchConstant.WatchBleState.CONNECTED_IDLE == value){
            logDebug("MusicControl","prepare to update music info =====")
            // Active is false after a disconnect, so the first idle state after reconnecting
            // syncs, while repeated idle states skip until the next disconnect resets it.
            if (!control.active) {
                control.syncVolumeInfo()
                control.refreshMediaState()
            }
            control.active = true
        }
    }
}
