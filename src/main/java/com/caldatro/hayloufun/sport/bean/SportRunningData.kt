/*
 * Holds one workout's record as a serializable data class: timing, distance, heart-rate samples,
 * segment speeds, swim and paddle stats, and the route in two forms. The route converts between
 * the LatlngPoint list and string pairs. Heart-rate and speed summaries are computed from the
 * sample lists. avrHeartRate and maxHeartRate are cached in fields and recomputed when they look
 * unset. superType follows sportType only after setSuperType is called.
 */
package com.caldatro.hayloufun.sport.bean

import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.lib_room.table.LatlngPoint
import java.io.Serializable
import java.util.Locale

/**
 *   desc    : 某次运动的数据
 */
data class SportRunningData(
    var startTime: Long = 0,
    var endTime: Long = 0,
    var totalDistance: Float = 0f,
    var duration: Long = 0,
    var totalKcal: String = "0",//总卡路里
    var pace: Int = 0,//配速
    var totalSteps: Int = 0,//总步数
    var hrs: MutableList<Int> = ArrayList(),//心率
    var lngAndLats: MutableList<Array<String>> = ArrayList(),//经纬度数组
    var sportType: Int = 1,//运动类型ID
    var targetType: Int = "2".toInt(),//目标
    var targetValue: Float = 0f,//目标参数
    var recordTime: Long = 0L,//这次运动数据被记录的时间戳
    var coordType: Int = 0,//地图坐标类型
    var superType: Int = "1".toInt(),//主运动类型
    var swimStyle: Int = 0,//游泳泳姿
    var swolf: Int = 0,//游泳swolf
    var tripTimes: Int = 0,//游泳折返次数
    var paddleCount: Int = 0,//划桨次数
    var paddleSpeed: Int = 0,//划桨频率
    var dataSource: Int = 0,//数据来源
    var sportHeart: Int = 0,//心率强度
    var avrHeartRate: Int = 0,//平均心率
    var maxHeartRate: Int = 0,//最大心率
    var minHeartRate: Int = 0,//最小心率
    var hearRateInterval: Int = 0,//检测间隔
    var sportSpeeds: MutableList<Int> = ArrayList(),//运动分段速度
    var sportRealSpeed: Float = 0f,//运动数据实时速度
    var sportRealSpace: Int = 0,//运动数据实时步频
    var points: MutableList<LatlngPoint> = ArrayList(),//新的经纬度数组
    var bleAddress :String = ""// 运动使用的设备

) : Serializable {

    //新的点经纬度数组转旧的点经纬度数组
    fun points2LngAndLats() {
        // Clearing first keeps repeated calls from appending duplicate points.
        lngAndLats.clear()
        for (point in points) {
            lngAndLats.add(
                arrayOf(
                    String.format(Locale.ENGLISH, "%.6f", point.latitude),
                    String.format(Locale.ENGLISH, "%.6f", point.longitude)
                )
            )
        }
    }

    //旧点的经纬度数组转新的点经纬度数组
    fun lngAndLats2Points() {
        points.clear()
        for (ss in lngAndLats) {
            // Reads index 0 as latitude. An array shorter than two or a non-numeric string throws.
            points.add(LatlngPoint(ss[0].toDouble(), ss[1].toDouble()))
        }
    }


    //算本次运动的平均速度
    fun getAveSpeed(): Int {
        var aveSpeed = 0
        if (sportSpeeds.size > 0) {
            for (integer in sportSpeeds) {
                aveSpeed += integer
            }
            // Integer division truncates, e.g. [5, 6] gives 11 / 2 = 5. An empty list gives 0.
            aveSpeed /= sportSpeeds.size
        }

        return aveSpeed
    }

    //获取平均心率，为0时先计算
    fun getCalAvrHeartRate(): Int {
        // Zero counts as not yet computed. If every sample is invalid the result stays 0, so it is
        // recomputed on each call.
        if (avrHeartRate == 0) {
            setCalAvrHeartRate()
        }
        return avrHeartRate
    }


    //过滤掉0和255的无效心率后计算平均心率
    fun setCalAvrHeartRate() {
        var aveHR = 0
        if (hrs.size > 0) {
            val filterList = ArrayList<Int>()
            for (hr in hrs) {
                // Samples of 0 and 255 are dropped, e.g. [0, 80, 90, 255] keeps [80, 90].
                if ((hr != 0) and (hr != 255)) {
                    filterList.add(hr)
                }
            }
            for (integer in filterList) {
                aveHR += integer
            }
            // Continuing the example, 170 / 2 = 85. If nothing survives the filter, 0f / 0 is NaN
            // and toInt gives 0.
            aveHR = (aveHR.toFloat() / filterList.size).toInt()
        }
        avrHeartRate = aveHR
    }


    //获取本次运动用到过的最大的心率
    fun getMaxSportHeartRate(): Int {
        // A stored maximum of 40 or below is treated as unset and taken from the raw hrs, with no
        // 0 or 255 filtering.
        if (maxHeartRate <= 40) {
            val integer: Int? = hrs.maxOrNull()
            maxHeartRate = if (integer != null) {
                integer
            } else {
                0
            }
        }

        return maxHeartRate
    }

    //用心率列表中的最大值设置最大心率
    fun setMaxSportHeartRate() {
        // Overwrites the field unconditionally. An empty list gives 0.
        val integer: Int? = hrs.maxOrNull()
        maxHeartRate = if (integer != null) {
            integer
        } else {
            0
        }
    }

    //获取本次运动用到过的最大的速度
    fun getMaxSportSpeed(): Int {
        // Returns 0 when there are no segment speeds.
        val integer: Int? = sportSpeeds.maxOrNull()
        return if (integer != null) {
            integer
        } else {
            0
        }
    }

    //获取本次运动用到过的最小的速度
    fun getMinSportSpeed(): Int {
        val integer: Int? = sportSpeeds.minOrNull()
        return if (integer != null) {
            integer
        } else {
            0
        }
    }

    //设置superType
    fun setSuperType() {
        // Only correct after sportType is set; until then superType keeps its default of 1.
        superType = SportTypeManager.getMainTypeByType(sportType)
    }


}
