/*
 * Turns each domain from an upstream flow into a login call, running LoginRepository.login against
 * that domain with the shared parameters and passing the response on to the wrapped collector.
 */
package com.caldatro.module_login.viewmodel

import com.caldatro.lib_common.bean.AppDomain
import com.caldatro.module_login.bean.TokenBean
import com.caldatro.module_login.repository.LoginRepository
import com.brarivia.lib_base.entity.ApiLsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class DomainLoginCollector(
    private val delegate: FlowCollector<ApiLsResponse<TokenBean>>,
    private val loginParams: Map<String, Any>,
) : FlowCollector<AppDomain> {
    override suspend fun emit(value: AppDomain) {
        val loginResult: ApiLsResponse<TokenBean> =
            LoginRepository().login(value.domain, loginParams)
        delegate.emit(loginResult)
    }
}
