/*
 * Carries a calorie value, its date and a target, defaulting to zero and the epoch Date.
 */
package com.caldatro.module_home.bean

import java.util.Date

data class CalorieHomeInfo(
    var calorieValue: Float = 0f,
    var calorieData: Date = Date(0),
    var calorieTarget: Int = 0,
)
