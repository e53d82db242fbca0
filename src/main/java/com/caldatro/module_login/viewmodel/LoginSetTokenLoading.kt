/*
 * Shows the view model's loading state when the login token flow starts, emitting nothing to the
 * collector.
 */
package com.caldatro.module_login.viewmodel

import com.caldatro.module_login.bean.TokenBean
import com.brarivia.lib_base.entity.ApiLsResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun loginSetTokenLoading(model: LoginViewModel, collector: FlowCollector<ApiLsResponse<TokenBean>>){
    // 显示加载中的 Loading 状态
    model.showLoading()
}
