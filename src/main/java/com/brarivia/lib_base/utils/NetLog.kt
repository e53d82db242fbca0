/*
 * Routes network log messages to one settable sink and picks the Android Log priority per method;
 * calls made before a sink is set do nothing.
 */
package com.brarivia.lib_base.utils

import android.util.Log

object NetLog {

    /**
     * Held apart from the sink and exposed through isEnabled and setEnabled.
     */
    private var enabled: Boolean = false

    private var logInterface: ILsLogInterface? = null

    fun setLogInterface(logInterface: ILsLogInterface?) {
        this.logInterface = logInterface
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun debug(tag: String?, msg: String?) {
        logInterface?.logBle(Log.DEBUG, tag, msg)
    }

    fun error(msg: String?) {
        logInterface?.logBle(Log.ERROR, null, msg)
    }

    fun errorWithTag(tag: String?, msg: String?) {
        logInterface?.logBle(Log.ERROR, tag, msg)
    }

    fun info(msg: String?) {
        logInterface?.logBle(Log.INFO, null, msg)
    }

    fun logPlain(tag: String?, msg: String?) {
        // Unlike the other methods, this goes through log rather than logBle, always at ERROR
        // priority.
        logInterface?.log(Log.ERROR, tag, msg)
    }

    fun setEnabled(enabled: Boolean) {
        NetLog.enabled = enabled
    }

    interface ILsLogInterface {
        fun logBle(type: Int, tag: String?, msg: String?)

        fun log(type: Int, tag: String?, msg: String?)
    }
}
