/*
 * Forwards the mine module's account requests, such as binding, registration, password and logout,
 * to MineApiService as suspend calls. Each method hands its parameter map to one service method
 * inside the inherited executeHttp, and all of them share a single service instance.
 */
package com.brivenor.module_mine.repository

import app.common.MmkvStore
import net.jalvovia.config.EmptyOkHttpConfigA as ServiceFactory
import com.brivenor.module_mine.bean.ResponseBindInfo
import com.brivenor.module_mine.net.MineApiService
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse

class AccountRepository : BaseRepository() {
    /**
     * Built once, when the repository is constructed. The base URL is read from MmkvStore under
     * "country_domain" only at that moment, so a domain stored later takes effect only through a
     * new repository.
     */
    val apiService = ServiceFactory.getService(
        service = MineApiService::class.java,
        baseUrl = MmkvStore.getString("country_domain")
    )

    suspend fun bindAccount(params: HashMap<String, Any>): ApiLsResponse<String> {
        return executeHttp { apiService.bindAccount(params) }
    }

    suspend fun changePwd(params: HashMap<String, Any>): ApiLsResponse<String> {
        return executeHttp { apiService.changePwd(params) }
    }

    suspend fun customerSendMail(params: Map<String, Any>): ApiLsResponse<String> {
        return executeHttp { apiService.customerSendMail(params) }
    }

    suspend fun customerSendSMS(params: Map<String, Any>): ApiLsResponse<String> {
        return executeHttp { apiService.customerSendSMS(params) }
    }

    suspend fun getAccountBindInfo(params: HashMap<String, Any>): ApiLsResponse<ResponseBindInfo> {
        return executeHttp { apiService.getAccountBindInfo(params) }
    }

    suspend fun logout(params: HashMap<String, Any>): ApiLsResponse<String> {
        return executeHttp { apiService.logout(params) }
    }

    suspend fun preBindAccount(params: HashMap<String, Any>): ApiLsResponse<String> {
        // This is the only call here that passes showApiErrors = false to executeHttp; every other
        // method keeps its default.
        return executeHttp(showApiErrors = false) { apiService.preBindAccount(params) }
    }

    /**
     * Calls customerRegister, the one service method whose name differs from this wrapper's.
     */
    suspend fun register(params: Map<String, Any>): ApiLsResponse<String> {
        return executeHttp { apiService.customerRegister(params) }
    }

    suspend fun unBindAccount(params: HashMap<String, Any>): ApiLsResponse<String> {
        return executeHttp { apiService.unBindAccount(params) }
    }
}
