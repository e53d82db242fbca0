/*
 * Turns each incoming domain into one existence-check request, using the shared parameter map, and
 * passes the response to the wrapped collector. Each request finishes and is handed on before the
 * next domain is taken.
 */
package com.caldatro.module_login.viewmodel

import com.caldatro.lib_common.bean.AppDomain
import com.caldatro.module_login.repository.LoginRepository
import com.brarivia.lib_base.entity.ApiLsResponse
import kotlinx.coroutines.flow.FlowCollector

class CheckExistMappedCollector (
    private val collector: FlowCollector<ApiLsResponse<String>>,
    private val map: Map<String, Any>) : FlowCollector<AppDomain> {


    override suspend fun emit(value: AppDomain) {
        val result = LoginRepository().requestCheckExist(value.domain, map)
        // 将每个异步请求返回的结果发送出来
        collector.emit(result)
    }

}
