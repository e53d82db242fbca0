package com.caldatro.module_login.viewmodel

import com.caldatro.lib_common.bean.AppDomainList
import com.caldatro.module_login.bean.TokenBean
import com.brarivia.lib_base.entity.ApiLsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach

/**
 * Asks each stored domain in turn whether the account exists; every answer is recorded by
 * [CheckExistCollector], which cancels [this] scope at the first success.
 */
fun CoroutineScope.checkExistRequest(
    list: AppDomainList,
    params: Map<String, Any>,
    model: LoginViewModel
): Flow<ApiLsResponse<String>> {
    val collector = CheckExistCollector(this, model)
    return CheckExistMappedFlow(list.list.asFlow(), params).onEach { collector.emit(it) }
}

/**
 * Sends the password login to each stored domain in turn; [LoginResponseCollector] stores the
 * tokens of the first success and cancels [this] scope.
 */
internal fun CoroutineScope.loginSetTokenRequest(
    list: AppDomainList,
    params: Map<String, Any>,
    model: LoginViewModel,
    loginType: String,
    account: String,
    password: String
): Flow<ApiLsResponse<TokenBean>> {
    val collector = LoginResponseCollector(this, model, loginType, account, password)
    return DomainLoginFlow(list.list.asFlow(), params).onEach { collector.emit(it) }
}

/**
 * Sends the third-party credential login to each stored domain in turn; the first success is kept
 * by [ThirdLoginResponseCollector].
 */
fun CoroutineScope.thirdLoginSetTokenRequest(
    list: AppDomainList,
    params: Map<String, Any>,
    model: LoginViewModel,
    loginType: String,
    credential: String
): Flow<ApiLsResponse<TokenBean>> {
    val collector = ThirdLoginResponseCollector(this, model, loginType, credential)
    return ThirdLoginMappedFlow(list.list.asFlow(), params).onEach { collector.emit(it) }
}

/** catch stage of [LoginSetTokenBlock]. */
internal fun loginCatchHandler(): suspend FlowCollector<ApiLsResponse<TokenBean>>.(Throwable) -> Unit =
    { e -> loginSetTokenCatch(this, e) }

/** onStart stage of [LoginSetTokenBlock]. */
internal fun loginStartHandler(model: LoginViewModel): suspend FlowCollector<ApiLsResponse<TokenBean>>.() -> Unit =
    { loginSetTokenLoading(model, this) }

/** onCompletion stage of [LoginSetTokenBlock]. */
internal fun loginCompletionHandler(model: LoginViewModel): suspend FlowCollector<ApiLsResponse<TokenBean>>.(Throwable?) -> Unit =
    { e -> loginSetTokenCompletion(model, this, e) }
