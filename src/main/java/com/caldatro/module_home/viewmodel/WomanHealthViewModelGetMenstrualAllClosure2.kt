/*
 * Ignores the response it receives; nothing is read from it or stored.
 */
package com.caldatro.module_home.viewmodel

import com.brarivia.lib_base.entity.ApiLsResponse

object WomanHealthViewModelGetMenstrualAllClosure2 : (ApiLsResponse<String>) -> Unit {
    override fun invoke(response: ApiLsResponse<String>) {
        // 返回结果不做处理
    }
}
