/*
 * A single stateless callback that accepts an ApiLsResponse<String> and takes no action on it.
 */
package com.caldatro.lib_common.net

import com.brarivia.lib_base.entity.ApiLsResponse

object CommonFileViewmodelSubmitInfoClosure2 : (ApiLsResponse<String>) -> Unit {
    override fun invoke(response: ApiLsResponse<String>) {
        // 忽略提交结果
    }
}
