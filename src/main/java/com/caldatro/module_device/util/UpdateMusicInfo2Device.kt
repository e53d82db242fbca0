/*
 * Stores the music info on the control, then sends it to the watch over BLE together with the
 * control's current volume. Flow errors and thrown exceptions are both swallowed, and result codes
 * are discarded.
 */
package com.caldatro.module_device.util

import app.log.LogWrapper.logDebug
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.brarivia.protocol.data.bean.MusicInfo
import kotlinx.coroutines.flow.catch

suspend fun updateMusicInfo2Device(control: MusicControl, musicInfo: MusicInfo) {
    try {
        control.musicInfo = musicInfo
        logDebug("MusicControl","start update music info ====")
        bleRequest {
            val volumeInfo = control.getCurrentVolumeInfo()
            getControlHelper()?.updateMusic(musicInfo, volumeInfo)
        }.catch {

        }.collect(MusicCodeCollector())
    } catch (e: Exception) {

    }
}
