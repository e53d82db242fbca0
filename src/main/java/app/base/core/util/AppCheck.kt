package app.base.core.util

import android.os.Looper

/** Checks that hold where a screen keeps state without locks. */
object AppCheck {
    /** Subscriptions are kept in an unsynchronised list: they are added on the main thread. */
    fun check() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "called off the main thread" }
    }
}
