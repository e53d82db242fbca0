/*
 * Holds one sport session: its times, its type code, totals for steps, calories, heart rate,
 * speed, duration and distance, optional per-sample heart rate, speed and spacing arrays, GPS
 * points and a target. Identity is the triple startTime, endTime and type. equals and hashCode use
 * only these three, so two records of the same session compare equal whatever their other values.
 * The class is open, and equals requires the same javaClass, so a subclass instance never equals a
 * plain SportData.
 */
package com.brarivia.protocol.data.bean

import com.brarivia.protocol.base.LatlngPoint

open class SportData {
    var startTime: Long = 0
    var endTime: Long = 0
    var type = 0
    var steps = 0
    var cal = 0
    var avrHeartRate = 0
    var maxHeartRate = 0
    var minHeartRate = 0
    var speed = 0 //骑行速度 m/s
    var duration = 0 //跑步时长  单位秒
    var distance = 0
    var hearRateInterval = 0
    var heartArray: IntArray? = null //以下针对扩展类型sportcounter= 12 HAVE_DATA  1：心率数组  2：速度数组 3：间距数组
    var speedArray: IntArray? = null
    var spaceArray: IntArray? = null
    var latlngPoints = mutableListOf<LatlngPoint>()
    var targetType = 0
    var targetValue = 0f
    var sportcounter = 0

    var recordTime: Long = 0L//用于数据拆分，当前数据所属的时间戳

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SportData
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + type
        return result
    }

    /**
     * True only for type codes 4, 26, 27 and 120; every other code counts as non-swim.
     */
    fun isSwimSport(): Boolean{
        return type==4||type==26||type==27||type==120
    }

    /**
     * Prints heartArray but not speedArray, spaceArray, latlngPoints or recordTime.
     */
    override fun toString(): String {
        return "SportData(" +
                "startTime=$startTime," +
                " endTime=$endTime," +
                " duration=$duration," +
                " type=$type," +
                " steps=$steps," +
                " cal=$cal," +
                " speed=$speed," +
                " distance=$distance," +
                " hearRateInterval=$hearRateInterval," +
                " avrHeartRate=$avrHeartRate," +
                " maxHeartRate=$maxHeartRate, " +
                "minHeartRate=$minHeartRate," +
                " targetType=$targetType," +
                " targetValue=$targetValue," +
                " sportcounter=$sportcounter," +
                " heartArray=${heartArray?.contentToString()})"
    }


}
