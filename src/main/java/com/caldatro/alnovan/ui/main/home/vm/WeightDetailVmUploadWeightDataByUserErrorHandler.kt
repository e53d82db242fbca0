/*
 * Passes errors from the manual weight upload flow to the view model's shared request-error
 * handler.
 */
package com.caldatro.alnovan.ui.main.home.vm

import com.caldatro.alnovan.ui.fatweight.api.RepositoryResult
import kotlinx.coroutines.flow.FlowCollector

internal class WeightDetailVmUploadWeightDataByUserErrorHandler(private val viewModel: WeightDetailVm) {
    /**
     * The collector parameter goes unread, and only the error is forwarded.
     */
    suspend operator fun invoke(
        collector: FlowCollector<RepositoryResult<*>>,
        error: Throwable
    ) {
        viewModel.handleRequestError(error)
    }
}
