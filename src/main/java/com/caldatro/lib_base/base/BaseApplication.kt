/*
 * Sets up key-value storage and app initialization before onCreate, then loads IApplication
 * modules and forwards attachBaseContext, onCreate and onTerminate to each in load order;
 * configuration changes reapply the locale.
 */
package com.caldatro.lib_base.base

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import app.common.LocaleHelper
import app.common.MmkvStore
import app.device.util.AppConfig
import app.loader.ApplicationLoader
import app.ui.AppInitializer
import com.caldatro.lib_common.base.IApplication

open class BaseApplication : Application() {

    companion object {
        private var instance: BaseApplication? = null
        private var TAG: String = "BaseApplication"
    }

    var appList = listOf<IApplication>()

    /**
     * Always returns true, so the main-process branches always run.
     */
    fun isMainProcess(): Boolean {
        return true
    }

    private fun initXml(context: Context) {
        val applicationLoader = ApplicationLoader(context)
        val appList2 = applicationLoader.loadApplications()
        // The copied list fixes which modules the later lifecycle callbacks iterate.
        appList = appList2.toList()
        appList.forEach { it.attachBaseContext(context) }
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        MmkvStore.init(this, "")
        AppInitializer(this)

        if (isMainProcess()) {
            initXml(context)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleHelper.applyLocaleLegacy(this, AppConfig.permissions)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        if (isMainProcess()) {
            // Depends on appList being filled in attachBaseContext, which Android calls before
            // onCreate; otherwise the list is empty.
            appList.forEach { it.onCreate() }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        appList.forEach { it.onTerminate() }
    }
}
