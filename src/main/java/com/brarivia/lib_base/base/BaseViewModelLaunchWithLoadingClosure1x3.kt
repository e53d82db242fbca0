/*
 * Flow body that only tells the view model to show loading and emits nothing to the collector.
 */
package com.brarivia.lib_base.base

import kotlinx.coroutines.flow.FlowCollector

/**
 * 开始时显示loading
 */
class BaseViewModelLaunchWithLoadingClosure1x3(
    val viewModel: BaseViewModel
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        viewModel.showLoading()
    }
}
