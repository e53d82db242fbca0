/*
 * Retrofit interface for the certificate and domain-list POST endpoints, both returning
 * ApiLsResponse wrappers; baseUrl is a mutable companion value.
 */
package com.caldatro.hayloufun.repository

import app.network.AppCert
import app.network.AppCertReq
import com.caldatro.lib_common.bean.AppDomain
import com.brarivia.lib_base.entity.ApiLsResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiService {
    companion object {
        var baseUrl = "https://api.example/ssl/"
    }

    @Headers("Content-Type: application/text")
    @POST("app/appCert/get")
    suspend fun getAppCert(@Body appCertReq: AppCertReq): ApiLsResponse<AppCert>

    @POST("app/appInfo/getAppDomain")
    suspend fun getAppDomain(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiLsResponse<List<AppDomain>>


}
