/*
 * Sends errors from the weight-data upload flow to the view model's shared request-error handler.
 */
package com.caldatro.alnovan.ui.main.home.vm

import com.caldatro.alnovan.ui.fatweight.api.RepositoryResult
import kotlinx.coroutines.flow.FlowCollector

internal class WeightDetailVmUploadWeightDataErrorHandler(private val viewModel: WeightDetailVm) {
    /**
     * Only the error is forwarded, and the collector argument is not read.
     */
    suspend operator fun invoke(
        collector: FlowCollector<RepositoryResult<*>>,
        error: Throwable
    ) {
        viewModel.handleRequestError(error)
    }
}
