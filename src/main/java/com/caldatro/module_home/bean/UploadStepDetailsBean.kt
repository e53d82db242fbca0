/*
 * Holds step-activity data for upload: a record time, a MAC address string, per-entry detail lists
 * and summary totals.
 */
package com.caldatro.module_home.bean

/**
 * The totals are separate fields and are not computed from the detail lists.
 */
data class UploadStepDetailsBean(
    var recordTime: Long = 0L,
    var macAddress: String = "",
    var stepDetails: MutableList<Int> = mutableListOf(),
    var kcalDetails: MutableList<Float> = mutableListOf(),
    var distanceDetails: MutableList<Int> = mutableListOf(),
    var sportTimeDetails: MutableList<Int> = mutableListOf(),
    var standDetails: MutableList<Int> = mutableListOf(),
    var totalSteps : Int =0,
    var totalKcal : Float =0f,
    var totalDistance : Float =0f,
    var duration : Int =0,
    var totalStand :Int =0
)
