/*
 * Forwards log messages to one replaceable sink; until setLogInterface receives a non-null sink,
 * or after it receives null, each call is dropped.
 */
package com.brarivia.lib_base.utils

import android.util.Log

object LsLog {

    private var logInterface: ILsLogInterface? = null

    fun setLogInterface(logInterface: ILsLogInterface?) {
        this.logInterface = logInterface
    }

    fun logError(msg: String?) {
        logInterface?.logBle(Log.ERROR, null, msg)
    }

    interface ILsLogInterface {
        fun logBle(type: Int, tag: String?, msg: String?)

        fun log(type: Int, tag: String?, msg: String?)
    }
}
