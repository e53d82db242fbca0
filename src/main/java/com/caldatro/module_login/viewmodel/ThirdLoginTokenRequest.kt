/*
 * Runs a login against every domain in list.list, in order. It wires ThirdLoginMappedFlow through
 * the catch, start and completion handlers into ThirdLoginResponseCollector, which ends the run on
 * the first success.
 */
package com.caldatro.module_login.viewmodel

import com.caldatro.lib_common.bean.AppDomainList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ThirdLoginTokenRequest(
    private val list: AppDomainList,
    private val params: Map<String, Any>,
    private val model: LoginViewModel,
    private val loginType: String,
    private val account: String,
) {

    suspend fun run(scope: CoroutineScope) {
        val start = list.list.asFlow()
        // catch comes before onStart and onCompletion, so it sees only errors from the domain
        // logins upstream and not errors thrown by the collector.
        val map = ThirdLoginMappedFlow(start, params).catch { e -> ThirdLoginCatchHandler()(this, e) }
        val resultFlow = map.onStart { ThirdLoginStartHandler(model)(this) }
            .onCompletion { cause -> ThirdLoginCompletionHandler(model)(this, cause) }
        resultFlow.collect(ThirdLoginResponseCollector(scope, model, loginType, account))
    }
}
