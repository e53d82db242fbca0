/*
 * Groups the BMI and weight histories, a target weight string and a scale, each mutable and
 * nullable.
 */
package com.caldatro.alnovan.ui.fatweight.data

data class WeightChartEntity(
        var bmiHistory: List<BmiChartDataEntity>?,
        var weightHistory: List<WeightChartDataEntity>?,
        var targetWeight: String?,
        var scales: WeightScaleEntity?
)
