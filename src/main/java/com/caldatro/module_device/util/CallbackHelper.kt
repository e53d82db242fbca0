/*
 * Bridges watch protocol callbacks to MusicControl. Music codes go to its dispatchOperation. A
 * mute-call request silences the ring stream and sets the control's ready flag, which
 * PhoneStateReceiver later reads to undo the mute.
 */
package com.caldatro.module_device.util

import android.content.Context
import android.media.AudioManager
import app.core.protocol.callback.CallbackAdapter
import app.log.LogWrapper.logDebug
import app.log.LogWrapper.logMessage as logInfo
import com.brarivia.lib_base.utils.appContext

class CallbackHelper(private val control: MusicControl): CallbackAdapter() {
    override fun onMusicDataChange(musicCode: Int) {
        super.onMusicDataChange(musicCode)
        logDebug("MusicControl", "receiver musicCode is $musicCode")
        try {
            // An exception here is only logged, so a failing code never escapes back into the
            // protocol callback.
            control.dispatchOperation(musicCode)
        } catch (e: Exception) {
            logDebug("MusicControl", "dispatchOperation for musicCode $musicCode threw $e")
        }
    }

    override fun onMuteCallPhone() {
        super.onMuteCallPhone()
        // Creates the AudioManager lazily and stores it on the shared control, so later callbacks
        // reuse it.
        if (control.audioManager == null) {
            control.audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        val currentMuteState: Boolean = control.audioManager!!.isStreamMute(AudioManager.STREAM_RING)
        logInfo("onMuteCallPhone >>>adjustStreamVolume currentMuteState is  $currentMuteState")
        // Mutes only when the ring is audible; the ready flag marks this mute as one to undo after
        // the call.
        if (!currentMuteState) {
            control.setReady(true)
            // 通话的时候要静音.
            control.audioManager!!.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_MUTE, AudioManager.FLAG_SHOW_UI)
        }
    }

}
