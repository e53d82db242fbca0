/*
 * Heart-rate details data: a list of entries plus one summary of max, min and average rate; every
 * field has a default, so Kotlin can build an empty instance with no arguments.
 */
package com.caldatro.module_home.bean

import java.util.Date

data class HeartDetailsBean(var list: MutableList<HeartDetailsList> = ArrayList(),
                            var total: HeartDetailsTotal = HeartDetailsTotal()) {

    /**
     * One entry per year, month, day and device, with its own rates and hrs values.
     */
    data class HeartDetailsList(var year: String = "",
                                var month: String = "",
                                var day: String = "",
                                var deviceId: String = "",
                                var recordDate: Date = Date(),
                                var maxHeartRate: Int = 0,
                                var minHeartRate: Int = 0,
                                var averageHeartRate: Int = 0,
                                var hrs: MutableList<Int> = ArrayList()
    )

    /**
     * Stored as given; nothing here derives it from list.
     */
    data class HeartDetailsTotal(var maxHeartRate: Int = 0,
                                 var minHeartRate: Int = 0,
                                 var averageHeartRate: Int = 0)

}
