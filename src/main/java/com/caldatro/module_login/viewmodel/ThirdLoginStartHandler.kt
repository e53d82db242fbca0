/*
 * Called when the login flow starts collecting; it shows loading, which the completion handler
 * later stops.
 */
package com.caldatro.module_login.viewmodel

import com.caldatro.module_login.bean.TokenBean
import com.brarivia.lib_base.entity.ApiLsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ThirdLoginStartHandler(
    private val model: LoginViewModel,
) {
    suspend operator fun invoke(`$this$onStart`: FlowCollector<ApiLsResponse<TokenBean>>) {
        model.showLoading()
    }
}
