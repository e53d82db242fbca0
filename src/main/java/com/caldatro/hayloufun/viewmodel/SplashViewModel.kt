/*
 * View model that looks up the app-init service by its route string and hands domain and
 * certificate setup to it.
 */
package com.caldatro.hayloufun.viewmodel

import android.app.Application
import app.base.core.service.ServiceLocator
import com.caldatro.lib_service.IAppInitService
import com.brarivia.lib_base.base.BaseViewModel

class SplashViewModel(application: Application) : BaseViewModel(application) {
    suspend fun initDomainAndCert() {
        // The `as` cast throws if nothing, or another type, is registered under this path.
        val service: IAppInitService = ServiceLocator.get("/app/AppInitService") as IAppInitService
        service.initDomainAndCert()
    }
}
