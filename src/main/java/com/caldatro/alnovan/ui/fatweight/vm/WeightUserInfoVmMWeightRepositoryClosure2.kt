/*
 * Creates the view model's repository. Each call returns a new FatWeightRepository, with no
 * caching.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import com.caldatro.alnovan.ui.fatweight.api.FatWeightRepository

object WeightUserInfoVmMWeightRepositoryClosure2 : () -> FatWeightRepository {
    override fun invoke(): FatWeightRepository {
        return FatWeightRepository()
    }
}
