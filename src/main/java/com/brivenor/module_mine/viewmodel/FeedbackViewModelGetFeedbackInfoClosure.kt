/*
 * Suspend function object that fetches feedback by passing params to the view model repository's
 * getFeedbackList and returns that response unchanged.
 */
package com.brivenor.module_mine.viewmodel

import com.brivenor.module_mine.bean.FeedbackInfo
import com.brarivia.lib_base.entity.ApiLsResponse

class FeedbackViewModelGetFeedbackInfoClosure(
    val viewModel: FeedbackViewModel,
    val params: HashMap<String, Any>
) : suspend () -> ApiLsResponse<List<FeedbackInfo>> {

    override suspend fun invoke(): ApiLsResponse<List<FeedbackInfo>> {
        return viewModel.repository.getFeedbackList(params)
    }
}
