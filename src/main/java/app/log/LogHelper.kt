package app.log

import app.core.common.log.Logger

/** Short log calls of the Kotlin screens, written through the app [Logger]. */
object LogHelper {

    @JvmStatic
    fun log(msg: String) = Logger.log(msg)

    @JvmStatic
    fun log(tag: String, msg: String) = Logger.log(tag, msg)

    @JvmStatic
    fun logWithTag(tag: String, msg: String) = Logger.log(tag, msg)

    @JvmStatic
    fun d(tag: String, msg: String) = Logger.debug(tag, msg)

    @JvmStatic
    fun debug(tag: String, msg: String) = Logger.debug(tag, msg)

    @JvmStatic
    fun info(tag: String, msg: String) = Logger.info(tag, msg)
}
