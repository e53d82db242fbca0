package com.caldatro.module_login.viewmodel

import com.caldatro.lib_common.bean.AppDomainList
import kotlinx.coroutines.CoroutineScope
import m.a.r2.b

class ThirdLoginTokenRequest(
    private val list: AppDomainList,
    private val params: Map<String, Any>,
    private val model: LoginViewModel,
    private val loginType: String,
    private val account: String,
) {

    /**
     * Builds the chain from list.list through ThirdLoginMappedFlow and the stage objects, then
     * collects it into ThirdLoginResponseCollector. Returns when the flow completes or the scope
     * is cancelled.
     */
    suspend fun run(scope: CoroutineScope) {
        val start = b.a(list.list)
        val map = b.f(ThirdLoginMappedFlow(start, params), ThirdLoginStage2())
        val resultFlow = b.H(b.K(map, ThirdLoginStage3(model)), ThirdLoginStage4(model))
        resultFlow.collect(ThirdLoginResponseCollector(scope, model, loginType, account))
    }
}
