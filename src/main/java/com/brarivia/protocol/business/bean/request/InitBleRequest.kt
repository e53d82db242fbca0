/*
 * Bundles app info, time and distance formats, screen-on time, collection interval, sport target
 * and heart warning in one immutable value; with no arguments it yields 24-hour time, metric
 * distance, 5, 2 and a 3000 target.
 */
package com.brarivia.protocol.business.bean.request

import com.brarivia.protocol.business.bean.AppInfo
import com.brarivia.protocol.business.bean.DistanceFormat
import com.brarivia.protocol.business.bean.HeartWarning
import com.brarivia.protocol.business.bean.TimeFormat
import com.brarivia.protocol.data.SportTarget

/**
 * As a data class, copy(timeFormat = ...) changes one setting and keeps all the other values.
 */
data class InitBleRequest(
    val appInfo: AppInfo = AppInfo(),
    val timeFormat: TimeFormat = TimeFormat.DAY_24H,
    val distanceFormat: DistanceFormat = DistanceFormat.METRIC,
    val brightTimeSecond: Int = 5,//亮屏时间
    val setHeartCollectInternal: Int = 2,//体征采集时间
    val sportTarget: SportTarget = SportTarget(3000),//运动目标
    val heartWarning: HeartWarning = HeartWarning()
)
