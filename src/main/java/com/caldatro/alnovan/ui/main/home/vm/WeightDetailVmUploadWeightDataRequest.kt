/*
 * Uploads a single weight entity through the view model's repository.
 */
package com.caldatro.alnovan.ui.main.home.vm

import com.caldatro.alnovan.ui.fatweight.data.WeightUploadEntity

internal class WeightDetailVmUploadWeightDataRequest(private val weightUploadEntity: WeightUploadEntity,
                                                     private val viewModel: WeightDetailVm) {
    /**
     * The single entity is wrapped in a one-element mutable list, and the repository's return
     * value is returned as it is.
     */
    suspend operator fun invoke() = viewModel.mWeightRepository
            .uploadWeightData(mutableListOf(weightUploadEntity))
}
