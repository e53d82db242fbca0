/*
 * Two directions of mapping with no state. convert and convertSwim copy a watch record field by
 * field into a new SportTable, and convertSwim reuses convert for the fields the two record types
 * share. convertList turns stored rows into new SportRunningData upload records. Along the way it
 * turns Dates into whole seconds and replaces nulls with empty defaults.
 */
package app.core.feature.sport.data

import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.SwimSportData
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.lib_room.table.LatlngPoint
import com.caldatro.lib_room.table.SportTable
import java.util.Date

/**
 * Turns sport records from the watch into database rows, and stored rows into the records that
 * are uploaded. Watch times are in ms and distances in m; rows hold Dates and km.
 */
object SportDataConverter {

    fun convert(data: SportData): SportTable {
        val table = SportTable()
        table.startTime = Date(data.startTime)
        table.endTime = Date(data.endTime)
        table.duration = data.duration
        table.type = data.type
        table.steps = data.steps
        table.cal = data.cal
        table.speed = data.speed
        // Metres to kilometres, for example 5230 m becomes 5.23 km.
        table.distance = data.distance / 1000f
        table.hearrateInterval = data.hearRateInterval
        table.avrHeartRate = data.avrHeartRate
        table.maxHeartRate = data.maxHeartRate
        table.minHeartRate = data.minHeartRate
        table.sportcounter = data.sportcounter
        table.heartrate = data.heartArray
        table.speedArray = data.speedArray
        table.spaceArray = data.spaceArray
        // The watch's points are copied into new room LatlngPoint objects that keep only latitude
        // and longitude.
        table.points = data.latlngPoints.map { LatlngPoint(it.latitude, it.longitude) }
        return table
    }

    fun convertSwim(data: SwimSportData): SportTable {
        // The shared fields come from convert, so a swim row carries everything a plain row does
        // and adds its swim fields on top.
        val table = convert(data)
        table.swimStyle = data.swimStyle
        table.swolf = data.swolf
        table.tripTimes = data.tripTimes
        table.paddleCount = data.paddleCount
        table.paddleSpeed = data.paddleSpeed
        return table
    }

    /** Stored rows as upload records, in seconds and km. */
    fun convertList(tables: List<SportTable>): List<SportRunningData> = tables.map { table ->
        SportRunningData().apply {
            // Milliseconds become seconds by whole-number division, so the remainder is dropped:
            // 90_500 ms becomes 90 s. A null date gives 0.
            startTime = (table.startTime?.time ?: 0L) / 1000
            endTime = (table.endTime?.time ?: 0L) / 1000
            // The record time is the end time, already in seconds.
            recordTime = endTime
            duration = table.duration.toLong()
            totalDistance = table.distance
            totalKcal = table.cal.toString()
            totalSteps = table.steps
            pace = table.speed
            sportType = table.type
            setSuperType()
            // The heart-rate list is copied into a fresh mutable list, and a null one becomes an
            // empty list.
            hrs = table.heartrate?.toMutableList() ?: ArrayList()
            avrHeartRate = table.avrHeartRate
            maxHeartRate = table.maxHeartRate
            minHeartRate = table.minHeartRate
            hearRateInterval = table.hearrateInterval
            swimStyle = table.swimStyle
            swolf = table.swolf
            tripTimes = table.tripTimes
            paddleCount = table.paddleCount
            paddleSpeed = table.paddleSpeed
            coordType = table.coordType
            // Null source and address become 0 and "" so the upload record never carries null for
            // either.
            dataSource = table.dataSource ?: 0
            bleAddress = table.bleAddress ?: ""
            // Points are appended to whatever list the new record already holds, rather than
            // replacing it.
            table.points?.let { points.addAll(it) }
        }
    }
}
