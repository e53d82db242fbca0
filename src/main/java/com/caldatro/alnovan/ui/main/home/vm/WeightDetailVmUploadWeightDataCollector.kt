/*
 * Responds to a successful weight-data upload by refreshing the view model's count of unknown
 * weights.
 */
package com.caldatro.alnovan.ui.main.home.vm

import com.caldatro.alnovan.ui.fatweight.api.RepositoryResult
import kotlinx.coroutines.flow.FlowCollector

internal class WeightDetailVmUploadWeightDataCollector(private val viewModel: WeightDetailVm) : FlowCollector<RepositoryResult<*>> {
    /**
     * Every emitted result, whatever it holds, triggers the same refresh.
     */
    override suspend fun emit(value: RepositoryResult<*>) {
        // 刷新未知体重数量
        viewModel.getUnKnownWeightCount()
    }

}
