package com.caldatro.alnovan.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * 系统语音播报: init 在应用启动时创建系统 TextToSpeech 引擎, 引擎就绪后使用系统语言
 */
public class SystemTTS {
    private static TextToSpeech textToSpeech;

    public static synchronized void init(Context context) {
        if (textToSpeech != null) {
            return;
        }
        textToSpeech = new TextToSpeech(context.getApplicationContext(), status -> {
            if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
                textToSpeech.setLanguage(Locale.getDefault());
            }
        });
    }
}
