/*
 * Ties the login module into the IApplication lifecycle; each override only calls super, so the
 * module adds no behaviour of its own.
 */
package com.caldatro.module_login

import android.content.Context

import com.caldatro.lib_common.base.IApplication

class LoginApp : IApplication {

    companion object {}

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onTerminate() {
        super.onTerminate()
    }

}
