/*
 * Groups daily SpO2 entries, each holding date parts as strings, its SpO2Item records and a max
 * and min value, under one overall max and min pair; every field defaults to zero or empty.
 */
package com.caldatro.module_home.bean

import com.caldatro.lib_room.table.SpO2Item

data class Spo2DetailsBean(
    var list: List<Spo2DetailsList> = ArrayList(),
    var total: Spo2DetailsTotal = Spo2DetailsTotal()
) {
    data class Spo2DetailsList(
        var year:String="",
        var month:String="",
        var day:String="",
        var maxSpo2:Int=0,
        var items:List<SpO2Item> = ArrayList(),
        var minSpo2:Int=0
    )

    data class Spo2DetailsTotal(
        var maxSpo2:Int=0,
        var minSpo2:Int=0
    )
}
