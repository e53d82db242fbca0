/*
 * Holds the modify-password request as an object that implements a suspend function type, so it
 * can be passed as a request block.
 */
package com.caldatro.module_login.repository

import app.network.api.client.Api
import com.brarivia.lib_base.entity.ApiLsResponse

//修改密码的请求块
class LoginRepositoryCustomerModifyPasswordClosure2(
    val params: Map<String, Any?>
) : suspend () -> ApiLsResponse<String> {

    /**
     * Sends params unchanged to the default service.
     */
    override suspend fun invoke(): ApiLsResponse<String> {
        return Api.defaultService().customerModifyPassword(params)
    }
}
