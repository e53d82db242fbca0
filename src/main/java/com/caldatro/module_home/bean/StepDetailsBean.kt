/*
 * Holds step data as a list of per-period entries plus one summary of totals and averages. Every
 * property has a default, so each class can be built with no arguments.
 */
package com.caldatro.module_home.bean

data class StepDetailsBean(
    var list: List<StepDetailsList> = arrayListOf(),
    var total: StepDetailsTotal = StepDetailsTotal()
) {

    /**
     * Equality and hashCode compare the three array properties by reference, not by content, so
     * two entries with equal array contents are still unequal.
     */
    data class StepDetailsList(
        var year: String = "",
        var month: String = "",
        var day: String = "",
        var avgSteps: Int = 0,
        var avgKcal: Float = 0F,
        var recordDate: String = "",
        var totalDistance: Float = 0F,
        var totalKcal: Float = 0F,
        var totalSteps: Int = 0,
        var duration: Int = 0,
        var maxWithInHour: Int = 0,
        var stepDetails: IntArray = intArrayOf(),
        var kcalDetails: FloatArray = floatArrayOf(),
        var sportTimeDetails: FloatArray = floatArrayOf()
    ) {
        /**
         * Builds an entry with only recordDate set; every other field equals its default.
         */
        constructor(dateStr: String) : this(
            "", "", "", 0, 0F, dateStr, 0F,
            0F, 0, 0, 0, IntArray(0), FloatArray(0), FloatArray(0)
        )
    }

    data class StepDetailsTotal(
        var recordDate: String = "",
        var totalDistance: Float = 0F,
        var totalKcal: Float = 0F,
        var totalSteps: Int = 0,
        var totalTime: Int = 0,
        var duration: Int = 0,
        var maxWithInHour: Int = 0,
        var maxKcal: Float = 0F,
        var avgSteps: Int = 0,
        var avgKcal: Float = 0F,
        var avgDistance: Float = 0F,
        var stepsReachDay: Int = 0,
        var kcalReachDay: Int = 0
    )
}
