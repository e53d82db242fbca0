/*
 * Data class for summed sport data; its distances and calories are strings defaulting to "0".
 */
package com.caldatro.lib_service.bean

data class SportRecordTotal(
    var totalKcal: String = "0",
    var duration: Int = 0,
    var sportTimes: Int = 0,
    var maxDistance: String = "0",
    var totalDistance: String = "0"
)
