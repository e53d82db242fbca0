/*
 * Carries one SpO2 upload: record time, MAC address, timed readings, and their max and min values.
 */
package com.caldatro.module_home.bean

data class UploadSpo2DetailsBean(
    var recordTime: Long = 0L,
    var items: MutableList<LSSpo2DBItem> = ArrayList(),
    var macAddress: String = "",
    //最大值
    var maxSpo2: Int = 0,
    //最小值
    var minSpo2: Int = 0
) {
    /**
     * One SpO2 reading tagged with its hour and minute.
     */
    data class LSSpo2DBItem(
        var spo2: Int = 0,
        var min: Int = 0,
        var hour: Int = 0
    )

}
