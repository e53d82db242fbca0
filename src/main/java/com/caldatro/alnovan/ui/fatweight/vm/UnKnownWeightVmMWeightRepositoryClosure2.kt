/*
 * Factory that builds a new FatWeightRepository on every call and keeps no shared instance.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import com.caldatro.alnovan.ui.fatweight.api.FatWeightRepository

object UnKnownWeightVmMWeightRepositoryClosure2 : () -> FatWeightRepository {

    override fun invoke(): FatWeightRepository {
        return FatWeightRepository()
    }

}
