/*
 * Wraps the saveMenstrual request as a suspend function object that holds the repository and
 * params, and sends them on every invoke.
 */
package com.caldatro.module_home.repository

import com.brarivia.lib_base.entity.ApiLsResponse

class WomanRepositorySaveMenstrualClosure2(
    private val repository: WomanRepository,
    private val params: Map<String, Any>?
) : suspend () -> ApiLsResponse<String> {
    override suspend operator fun invoke(): ApiLsResponse<String> =
        repository.apiService.saveMenstrual(params)

}
