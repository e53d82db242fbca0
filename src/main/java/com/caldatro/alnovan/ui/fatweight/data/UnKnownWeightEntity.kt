/*
 * Holds one weighing record: its id, integer weight, optional impedance and scale, and time.
 */
package com.caldatro.alnovan.ui.fatweight.data

data class UnKnownWeightEntity(
    val weightId: String,
    val weight: Int,
    val impedance: String?,
    val scales: WeightScaleEntity?,
    val weighingTime: Long,
)
