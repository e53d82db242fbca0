/*
 * Holds one day's weather values as mutable nullable properties that start null, so any value
 * never assigned stays null; date is a Date, and the rest are strings.
 */
package com.caldatro.alnovan.ui.main.weather

import java.util.Date

class WeatherRespBean {
    var air: String? = null
    var airDesc: String? = null
    var airLevel: String? = null
    var date: Date?=null
    var lowtem: String? = null
    var highTem: String? = null
    var currTem: String? = null
    var flTem: String? = null
    var wea: String? = null
    var weaDesc: String? = null
    var week: String? = null
    var pm25: String? = null
}
