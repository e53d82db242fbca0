/*
 * Wraps one check-exist request as a suspend function object, so the request runs only when
 * invoked, against the service chosen by type.
 */
package com.caldatro.module_login.repository

import app.login.module.net.ApiClient
import com.brarivia.lib_base.entity.ApiLsResponse

class LoginRepositoryRequestCheckExistClosure2(
    private val type: String,
    private val params: Map<String, Any?>
) : suspend () -> ApiLsResponse<String> {

    override suspend fun invoke(): ApiLsResponse<String> =
        ApiClient.getServiceByType(type).requestCheckExist(params)

}
