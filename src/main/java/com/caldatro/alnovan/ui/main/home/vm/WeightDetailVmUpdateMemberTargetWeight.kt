/*
 * Sends a new target weight for the current member and, once the request succeeds, shows a success
 * toast and updates the chart data held by the view model. The weight text is converted with
 * parseWeight2G and paired with a fixed WeightScaleEntity(0, 3).
 */
package com.caldatro.alnovan.ui.main.home.vm

import app.resources2.StringRes
import app.network.JsonBodies
import app.log.text.StringResResolver
import com.caldatro.alnovan.ui.fatweight.data.WeightScaleEntity
import com.caldatro.alnovan.ui.fatweight.data.parseWeight2G
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal class WeightDetailVmUpdateMemberTargetWeight(private val weight: String, private val weightUnitId: Int, private val viewModel: WeightDetailVm) {
    suspend operator fun invoke() {
        val weightValue = parseWeight2G(weight, weightUnitId)
        val weightScales = WeightScaleEntity(0, 3)
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["weight"] = weightValue
        params["scales"] = weightScales
        // If mCurrentUserInfo or its memberId is null, the !! throws a NullPointerException before
        // any request is built.
        params["memberId"] = viewModel.mCurrentUserInfo?.memberId!!
        val response = viewModel.request {
            viewModel.mWeightRepository.updateWeightTarget(
                JsonBodies.buildParamsBody(
                    params
                )
            )
        }
        // catch only handles errors thrown upstream of it, so an exception thrown inside the
        // collect block below is not passed to handleRequestError.
        response
            .catch { error -> viewModel.handleRequestError(error) }
            .collect {
                viewModel.uiBehaviour.toastEvent.value =
                    StringResResolver.getString(StringRes.my_weight_target_upload_success)
                val chartEntity = viewModel.weightChartLiveData.value
                // If the chart value is null, apply is skipped and null is written back unchanged.
                chartEntity?.apply {
                    targetWeight = weightValue.toString()
                    scales = weightScales
                }
                // The entity was changed in place, so writing the same object back is what
                // publishes the new target and scales.
                viewModel.weightChartLiveData.value = chartEntity
            }
    }

}
