/*
 * Builds the upload payload for one weighing result. Gson writes the fields under their
 * SerializedName keys, while resultEntity is Transient and left out. Each value is read from the
 * result once, during construction, and most are captured as text.
 */
package com.caldatro.alnovan.ui.fatweight.data

import com.google.gson.annotations.SerializedName
import java.util.Date

class WeightUploadEntity(@Transient private val resultEntity: WeightResultEntity?) {
    @SerializedName("weightId")
    var weightId:String? = null
    @SerializedName("weight")
    val weight: String = resultEntity?.weight.toString()

    @SerializedName("impedance")
    val impedance: String = resultEntity?.impedance.toString()

    @SerializedName("scales")
    val scales: WeightScaleEntity? = resultEntity?.scales

    @SerializedName("bmi")
    val bmi: String = resultEntity?.bmi.toString()

    @SerializedName("fatRate")
    val bodyFatPercent: String = resultEntity?.bodyFatPercent.toString()

    // info 肌肉量
    @SerializedName("muscleMass")
    val musclePercent: String = resultEntity?.musclePercent.toString()

    @SerializedName("boneMass")
    val boneMass: String = resultEntity?.boneMass.toString()

    @SerializedName("protein")
    val protein: String = resultEntity?.protein.toString()

    // info 水分率
    @SerializedName("waterContent")
    val moisturePercent: String = resultEntity?.moisturePercent.toString()

    @SerializedName("skeletalMuscleRate")
    val skeletalMuscle: String = resultEntity?.skeletalMuscle.toString()

    @SerializedName("visceralFatRate")
    val visceralFat: String = resultEntity?.visceralFat.toString()

    @SerializedName("subcutaneousFatRate")
    val subcutaneousFatPercent: String = resultEntity?.subcutaneousFatPercent.toString()

    @SerializedName("fatFreeWeight")
    val freeFatWeight: String = resultEntity?.freeFatWeight?.toInt().toString()

    @SerializedName("physicalAge")
    val physicalAge: Int = resultEntity?.physicalAge!!

    @SerializedName("bodyScore")
    val bodyScore: Int = resultEntity?.bodyScore!!

    @SerializedName("basalMetabolism")
    val bmr: Int = resultEntity?.bmr!!

    /**
     * Falls back to the current time in whole seconds since the epoch.
     */
    @SerializedName("weighingTime")
    val weighingTime: Long = resultEntity?.weighingTime ?: (Date().time / 1000)
}
