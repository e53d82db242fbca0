/*
 * Suspend function object that sends params to the view model's repository with submitQA and
 * returns the response unchanged.
 */
package com.brivenor.module_mine.viewmodel

import com.brarivia.lib_base.entity.ApiLsResponse

class FeedbackViewModelCommitInfoClosure(
    val viewModel: FeedbackViewModel,
    val params: HashMap<String, Any>
) : suspend () -> ApiLsResponse<String> {

    override suspend fun invoke(): ApiLsResponse<String> {
        return viewModel.repository.submitQA(params)
    }
}
