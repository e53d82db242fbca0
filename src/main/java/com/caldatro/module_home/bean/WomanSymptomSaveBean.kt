/*
 * Groups a remarkTime with a list of symptom strings and a menstrual volume string.
 */
package com.caldatro.module_home.bean

data class WomanSymptomSaveBean
    (
    val remarkTime : Long = 0L,
    var symptoms : ArrayList<String> = ArrayList(),
    var menstrualVolume : String = ""
)
