/*
 * Performs the per-item step of ThirdLoginMappedFlow: for each AppDomain received, it runs a login
 * against that domain with the fixed params and forwards the response downstream, creating a new
 * LoginRepository for every domain.
 */
package com.caldatro.module_login.viewmodel

import com.caldatro.lib_common.bean.AppDomain
import com.caldatro.module_login.bean.TokenBean
import com.caldatro.module_login.repository.LoginRepository
import com.brarivia.lib_base.entity.ApiLsResponse
import kotlinx.coroutines.flow.FlowCollector

class ThirdLoginMapCollector(
    private val collector: FlowCollector<ApiLsResponse<TokenBean>>,
    private val params: Map<String, Any>,
) : FlowCollector<AppDomain> {
    override suspend fun emit(appDomain: AppDomain) {
        val repository = LoginRepository()
        collector.emit(repository.login(appDomain.domain, params))
    }
}
