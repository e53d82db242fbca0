/*
 * Copies a watch sport record field by field into the app's running-data bean, converting the
 * start and end times from ms to s and the distance from m to km, so 5230 m becomes 5.23. A swim
 * record goes through the same copy first and then gets its swim fields. Null heart-rate and speed
 * arrays become empty lists.
 */
package app.device.data.sport.metrics

import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.SwimSportData
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.lib_room.table.LatlngPoint

/**
 * Turns a sport record from the watch (times in ms, distance in m) into the app's running data
 * (times in s, distance in km).
 */
object SportRunningDataConverter {

    fun convertSportData(data: SportData): SportRunningData = SportRunningData().apply {
        // Integer division truncates, so 1699999999999 ms becomes 1699999999 s.
        startTime = data.startTime / 1000
        endTime = data.endTime / 1000
        // Duration is only widened to Long; it is not divided like the start and end times.
        duration = data.duration.toLong()
        totalDistance = data.distance / 1000f
        totalKcal = data.cal.toString()
        totalSteps = data.steps
        pace = data.speed
        sportType = data.type
        setSuperType()
        targetType = data.targetType
        targetValue = data.targetValue
        hrs = data.heartArray?.toMutableList() ?: ArrayList()
        sportSpeeds = data.speedArray?.toMutableList() ?: ArrayList()
        avrHeartRate = data.avrHeartRate
        maxHeartRate = data.maxHeartRate
        minHeartRate = data.minHeartRate
        hearRateInterval = data.hearRateInterval
        // Each point is copied into a new LatlngPoint and appended to the bean's list.
        data.latlngPoints.forEach { points.add(LatlngPoint(it.latitude, it.longitude)) }
    }

    fun convertSwimSportData(data: SwimSportData): SportRunningData = convertSportData(data).apply {
        swimStyle = data.swimStyle
        swolf = data.swolf
        tripTimes = data.tripTimes
        paddleCount = data.paddleCount
        paddleSpeed = data.paddleSpeed
    }
}
