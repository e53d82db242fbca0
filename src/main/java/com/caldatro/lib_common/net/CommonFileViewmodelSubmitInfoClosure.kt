/*
 * Suspend closure that sends the captured request through the view model's repository via submitQA
 * and returns that response unchanged.
 */
package com.caldatro.lib_common.net

import com.brarivia.lib_base.entity.ApiLsResponse

class CommonFileViewmodelSubmitInfoClosure(
    val viewmodel: CommonFileViewmodel,
    val request: Any
) : suspend () -> ApiLsResponse<String> {
    override suspend fun invoke(): ApiLsResponse<String> {
        return viewmodel.repository.submitQA(request)
    }
}
