/*
 * Starts system text-to-speech, defaulting to the application context from Utils.getApp().
 */
package com.caldatro.hayloufun.sport.data

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.caldatro.hayloufun.sport.tts.SystemTTS

object SportConfig {
    fun initSportConfig(context: Context = Utils.getApp()) {
        SystemTTS.initialize(context)
    }
}
