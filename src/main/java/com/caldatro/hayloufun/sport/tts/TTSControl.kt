package com.caldatro.hayloufun.sport.tts

import app.common.MmkvStore
import com.blankj.utilcode.util.Utils

/**
 * Speaks the sport announcements while the voice switch of the sport settings is on.
 */
class TTSControl private constructor() {

    fun startSpeak(text: String) {
        if (!MmkvStore.getBool("sport_key_is_speech")) return
        SystemTTS.initialize(Utils.getApp())
        SystemTTS.speak(text)
    }

    companion object {
        @JvmStatic
        val instance: TTSControl by lazy { TTSControl() }
    }
}
