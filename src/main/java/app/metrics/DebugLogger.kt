package app.metrics

import android.util.Log
import app.logging.LogManager

/** The sport log: lines go to logcat and, marked "[sport]", to the app's log file. */
object DebugLogger {

    private const val TAG = "Sport"

    /** LogManager.log writes levels from 1000 up under the "[sport]" mark. */
    private const val SPORT_LEVEL_BASE = 1000

    private fun write(priority: Int, tag: String, msg: String) {
        Log.println(priority, tag, msg)
        LogManager.log("$tag: $msg", SPORT_LEVEL_BASE + priority)
    }

    @JvmStatic
    fun d(msg: String) = write(Log.DEBUG, TAG, msg)

    @JvmStatic
    fun debug(msg: String) = write(Log.DEBUG, TAG, msg)

    @JvmStatic
    fun i(msg: String) = write(Log.INFO, TAG, msg)

    @JvmStatic
    fun info(msg: String) = write(Log.INFO, TAG, msg)

    @JvmStatic
    fun warn(msg: String) = write(Log.WARN, TAG, msg)

    @JvmStatic
    fun e(msg: String) = write(Log.ERROR, TAG, msg)

    @JvmStatic
    fun e(tag: String, msg: String) = write(Log.ERROR, tag, msg)

    @JvmStatic
    fun error(tag: String, msg: String) = write(Log.ERROR, tag, msg)

    @JvmStatic
    fun log(tag: String, msg: String) = write(Log.DEBUG, tag, msg)

    @JvmStatic
    fun logTagged(tag: String, msg: String) = write(Log.DEBUG, tag, msg)
}
