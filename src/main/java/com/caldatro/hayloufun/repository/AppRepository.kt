/*
 * Wraps ApiService calls; ApiClient builds the service lazily on the first request.
 */
package com.caldatro.hayloufun.repository

import androidx.collection.ArrayMap
import app.network.ApiClient
import app.network.AppCert
import app.network.AppCertReq
import com.caldatro.lib_common.bean.AppDomain
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse

class AppRepository : BaseRepository() {
    val mService: ApiService by lazy {
        ApiClient.create()
    }

    suspend fun fetchAppCert(appCertReq: AppCertReq): ApiLsResponse<AppCert> {
        return mService.getAppCert(appCertReq)
    }

    /**
     * Sends an empty map as the request body and runs the call through executeHttp, whereas
     * fetchAppCert returns the service result without that wrapper.
     */
    suspend fun getAppDomain(): ApiLsResponse<List<AppDomain>> {
        return executeHttp {
            val map = ArrayMap<String, Any>().apply {}
            mService.getAppDomain(map)
        }
    }

}
