/*
 * Wraps a flow of AppDomain values so that collecting it performs one login per domain, in source
 * order, and emits each ApiLsResponse<TokenBean> through ThirdLoginMapCollector.
 */
package com.caldatro.module_login.viewmodel

import com.caldatro.lib_common.bean.AppDomain
import com.caldatro.module_login.bean.TokenBean
import com.brarivia.lib_base.entity.ApiLsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThirdLoginMappedFlow(
    private val source: Flow<AppDomain>,
    private val params: Map<String, Any>,
) : Flow<ApiLsResponse<TokenBean>> {
    override suspend fun collect(collector: FlowCollector<ApiLsResponse<TokenBean>>) {
        source.collect(ThirdLoginMapCollector(collector, params))
    }
}
