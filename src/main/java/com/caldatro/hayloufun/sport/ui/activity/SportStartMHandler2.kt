/*
 * Creates a new Handler on the main looper per call, so posted work runs on the UI thread.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.os.Handler
import android.os.Looper

class SportStartMHandler2 : () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }

}
