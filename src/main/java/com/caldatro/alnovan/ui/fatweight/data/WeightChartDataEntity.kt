/*
 * One weight chart point: a float weight, its record time and its scale.
 */
package com.caldatro.alnovan.ui.fatweight.data

data class WeightChartDataEntity(
    val weight: Float,
    val recordTime: Long,
    val scales: WeightScaleEntity
)
