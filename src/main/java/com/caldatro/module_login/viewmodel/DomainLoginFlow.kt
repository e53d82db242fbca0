/*
 * Adapts a flow of domains into a flow of login responses: collecting it collects the domain
 * source through a DomainLoginCollector, so one request runs per domain, lazily and in order.
 */
package com.caldatro.module_login.viewmodel

import com.caldatro.lib_common.bean.AppDomain
import com.caldatro.module_login.bean.TokenBean
import com.brarivia.lib_base.entity.ApiLsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DomainLoginFlow(
    private val domainSource: Flow<AppDomain>,
    private val loginParams: Map<String, Any>,
) : Flow<ApiLsResponse<TokenBean>> {
    override suspend fun collect(collector: FlowCollector<ApiLsResponse<TokenBean>>) {
        domainSource.collect(DomainLoginCollector(collector, loginParams))
    }
}
