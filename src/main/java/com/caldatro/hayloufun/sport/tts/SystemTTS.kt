package com.caldatro.hayloufun.sport.tts

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * The system text-to-speech engine for sport announcements; initialize builds it once, and the
 * engine speaks in the system language once it is ready.
 */
object SystemTTS {
    private var textToSpeech: TextToSpeech? = null
    private var ready = false

    @Synchronized
    fun initialize(context: Context) {
        if (textToSpeech != null) return
        textToSpeech = TextToSpeech(context.applicationContext) { status ->
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech?.language = Locale.getDefault()
                ready = true
            }
        }
    }

    /**
     * Queues the text after what is being spoken; nothing is said before the engine is ready.
     */
    fun speak(text: String) {
        if (!ready) return
        textToSpeech?.speak(text, TextToSpeech.QUEUE_ADD, null, text.hashCode().toString())
    }
}
