/*
 * Application lifecycle hooks; each one does nothing unless it is overridden.
 */
package com.caldatro.lib_common.base

import android.content.Context

interface IApplication {

    fun onCreate() {}
    fun onTerminate() {}
    fun attachBaseContext(context: Context) {}

}
