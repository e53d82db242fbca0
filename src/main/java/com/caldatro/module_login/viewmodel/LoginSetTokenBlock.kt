/*
 * Runs the multi-domain login: the domain list becomes a flow of login responses, exceptions are
 * caught, loading starts with collection and the outcome is resolved on completion, with each
 * response handled by LoginResponseCollector.
 */
package com.caldatro.module_login.viewmodel

import com.caldatro.lib_common.bean.AppDomainList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class LoginSetTokenBlock(
    private val domains: AppDomainList,
    private val loginParams: Map<String, Any>,
    private val model: LoginViewModel,
    private val loginType: String,
    private val account: String,
    private val password: String,
) {
    /** Coroutine body launched by [LoginViewModel.requestLoginSetToken]. */
    suspend operator fun invoke(scope: CoroutineScope) {
        val raw = DomainLoginFlow(domains.list.asFlow(), loginParams)
        // catch only sees exceptions from the domain logins upstream of it, and catching one ends
        // the flow, skipping any domains left.
        val withErrors = raw.catch(loginCatchHandler())
        withErrors.onStart(loginStartHandler(model))
            .onCompletion(loginCompletionHandler(model))
            .collect(LoginResponseCollector(scope, model, loginType, account, password))
    }
}
