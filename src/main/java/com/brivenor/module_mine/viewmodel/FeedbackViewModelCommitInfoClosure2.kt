/*
 * Stateless singleton callback that takes a submit response and does nothing with it.
 */
package com.brivenor.module_mine.viewmodel

import com.brarivia.lib_base.entity.ApiLsResponse

object FeedbackViewModelCommitInfoClosure2 : (ApiLsResponse<String>) -> Unit {

    override fun invoke(it: ApiLsResponse<String>) {
        // 忽略提交结果。
    }
}
