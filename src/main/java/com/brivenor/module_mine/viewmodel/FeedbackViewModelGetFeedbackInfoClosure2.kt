/*
 * Callback that passes a fetched feedback response to setValue on the view model's feedbackList.
 * viewModel is lateinit, so it must be assigned before invoke runs.
 */
package com.brivenor.module_mine.viewmodel

import com.brivenor.module_mine.bean.FeedbackInfo
import com.brarivia.lib_base.entity.ApiLsResponse

class FeedbackViewModelGetFeedbackInfoClosure2 protected constructor() :
    (ApiLsResponse<List<FeedbackInfo>>) -> Unit {

    lateinit var viewModel: FeedbackViewModel

    override fun invoke(it: ApiLsResponse<List<FeedbackInfo>>) {
        viewModel.getFeedbackList().setValue(it)
    }
}
