/*
 * Collects a successful manual weight upload by showing a success toast and then refreshing
 * view-model data.
 */
package com.caldatro.alnovan.ui.main.home.vm

import app.resources2.StringRes
import app.log.text.StringResResolver
import com.caldatro.alnovan.ui.fatweight.api.RepositoryResult
import kotlinx.coroutines.flow.FlowCollector

internal class WeightDetailVmUploadWeightDataByUserCollector(
    private val viewModel: WeightDetailVm,
    private val weight: String,
    private val weightUnitId: Int
) :
    FlowCollector<RepositoryResult<*>> {
    /**
     * The emitted result is not inspected. The user info is updated with the entered weight before
     * the chart data is fetched again.
     */
    override suspend fun emit(value: RepositoryResult<*>) {
        viewModel.uiBehaviour.toastEvent.value =
            StringResResolver.getString(StringRes.my_weight_upload_success)
        //刷新数据
        viewModel.updateWeightValue2UserInfo(weight, weightUnitId)
        viewModel.getWeightChartData()
    }
}
