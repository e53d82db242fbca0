/*
 * Building an instance runs app-wide startup once. It first stores the Application in a static
 * companion field, which initRouter reads. It then sets up ARouter and registers the default
 * pull-to-refresh header that every SmartRefreshLayout will use.
 */
package app.ui

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.lib_common.view.SmartRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.device.util.AppConfig

open class AppInitializer(application: Application) {
    init {
        Companion.application = application
        initRouter()
        setSmartRefreshHeader()
    }

    fun initRouter() {
        // Router logging and debug mode are turned on only in test mode, before init is called.
        if (AppConfig.isTestMode) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(application)
    }

    private fun setSmartRefreshHeader() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreater { context, layout -> createRefreshHeader(context, layout) }
    }

    companion object {

        @JvmStatic
        @Volatile
        var application: Application? = null

        /**
         * Each layout that asks for a default header gets its colors set to transparent and white,
         * then a new SmartRefreshHeader.
         */
        private fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            layout.setPrimaryColorsId(android.R.color.transparent, android.R.color.white)
            return SmartRefreshHeader(context)
        }
    }
}
