/*
 * Restores the ring stream after a call that the watch asked to mute. It acts on phone-state
 * broadcasts only while in-call reminders are enabled in the watch data. When the call state is
 * idle or off-hook, it unmutes the ring if MusicControl is marked ready, then clears that flag,
 * pairing with the mute step in CallbackHelper.
 */
package com.caldatro.module_device.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.telephony.TelephonyManager
import app.log.LogWrapper.logMessage as logInfo
import com.caldatro.lib_common.bean.WatchDataHelper

class PhoneStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            TelephonyManager.ACTION_PHONE_STATE_CHANGED -> {
                if(!WatchDataHelper.getWatchData().inCallReminderEnable){
                    return
                }
                if (context != null && intent != null) {
                    handlePhoneState(System.currentTimeMillis(), context, intent)
                }
            }

        }
    }

    fun handlePhoneState(tiem: Long, context: Context, intent: Intent) {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        //如果系统不是打电话出去.
        if(intent.action!=Intent.ACTION_NEW_OUTGOING_CALL){
            val callState = telephonyManager.callState
            // The ringing state is skipped, so the ring stays muted while the phone rings; an
            // answered (off-hook) or ended (idle) call restores it.
            if (callState == TelephonyManager.CALL_STATE_IDLE
                || callState == TelephonyManager.CALL_STATE_OFFHOOK) {
                logInfo("TelephonyManager end${telephonyManager.callState}")
                if(MusicControl.instance.isReady()){
                    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    audioManager.adjustStreamVolume(AudioManager.STREAM_RING,
                        AudioManager.ADJUST_UNMUTE, AudioManager.FLAG_SHOW_UI)
                    // Clearing the flag stops later state changes from unmuting again until the
                    // next mute request sets it.
                    MusicControl.instance.setReady(false)
                }
            }
        }
    }
}
