/*
 * Process-wide mutable sport settings; SpeedHelper and SportMapHelper read sportType when
 * constructed.
 */
package com.caldatro.hayloufun.sport.data

import com.caldatro.hayloufun.sport.bean.SportRunningData

object SportCache {
    var sportType: Int = 1 //锻炼类型
    var sportScene: Int = 1//锻炼场景
    var sportRunningData: SportRunningData? = null
    var country: String = "China"
}
