/*
 * Holds a step count with its date and target; the date defaults to the epoch.
 */
package com.caldatro.module_home.bean

import java.util.Date

data class StepHomeInfo(
    var stepValue: Int = 0,
    var stepDate: Date = Date(0),
    var stepTarget: Int = 0
)
