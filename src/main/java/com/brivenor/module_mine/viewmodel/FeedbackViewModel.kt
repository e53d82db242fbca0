/*
 * Holds the feedback list state and a lazily created FeedbackRepository. The repository is public
 * so the feedback closure classes can call it through the view model.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import com.brivenor.module_mine.bean.FeedbackInfo
import com.brivenor.module_mine.repository.FeedbackRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData

class FeedbackViewModel(app: Application) : BaseViewModel(app) {

    val repository by lazy { FeedbackRepository() }
    private var feedbackList = StateLiveData<List<FeedbackInfo>>()

    fun getFeedbackList() = feedbackList
}
