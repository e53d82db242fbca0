/*
 * Models one entry of a multi-type home list. The constructor pair fixes the entry's kind and
 * label. The mutable body fields carry whichever data set that kind shows, and they start as empty
 * or zero defaults rather than null. The companion constants list the values meant for
 * MultiType.itemType.
 */
package com.caldatro.module_home.bean

import com.caldatro.lib_service.bean.SportRecordResponse
import com.caldatro.lib_service.bean.SportRecordTotal
import java.util.Date

/**
 * Only multiType and name are constructor properties, so the generated equals, hashCode and copy
 * ignore every body field. Two entries with equal type and name compare equal even if their data
 * differs, and copy() resets the body fields to their defaults.
 */
data class ProviderMultiEntity(val multiType: MultiType, val name: String) {
    var stepHomeInfo: StepHomeInfo = StepHomeInfo()
    var calorieHomeInfo: CalorieHomeInfo = CalorieHomeInfo()
    var heartInfo: HeartInfo = HeartInfo()
    var spo2HomeInfo: Spo2HomeInfo = Spo2HomeInfo()
    var sportTimeValue: Int = 0
    var sportTimeTarget: Int = 0
    var standValue: Int = 0
    var standTarget: Int = 0
    var weightDataList: List<Float> = ArrayList()
    var weightDate: Date = Date()
    var sleepDetails: SleepDetailsBean.SleepDetailsList = SleepDetailsBean.SleepDetailsList()
    var sportLatestList: ArrayList<SportRecordResponse> = arrayListOf()
    var sportRecordTotal: SportRecordTotal = SportRecordTotal()
    var deviceDates: ArrayList<DeviceItemMultipleEntity> = ArrayList()
    var womanHealthDate :List<WomanHealthDateBean> = emptyList()

    /**
     * itemType takes one of the companion constants, and itemSpan is carried beside it.
     */
    data class MultiType(val itemType: Int, val itemSpan: Int)

    companion object {
        const val TEXT = 1
        const val BANNER = 2
        const val DAY_TASK = 3
        const val HEALTH_RECORD = 4
        const val BLOOD_OXYGEN = 5
        const val CONSUME = 6
        const val HEART = 7
        const val SLEEP = 8
        const val SPORT_RECORD = 9
        const val STEP = 10
        const val WEIGHT = 11
        const val DEVICE = 12
        const val WOMAN = 13
        const val EDIT = 14
    }

    /**
     * The generated toString would print only multiType and name. A body field shows up in this
     * output only if it is also listed here.
     */
    override fun toString(): String {
        return "ProviderMultiEntity(multiType=$multiType, name='$name', stepHomeInfo=$stepHomeInfo, calorieHomeInfo=$calorieHomeInfo, heartInfo=$heartInfo, spo2HomeInfo=$spo2HomeInfo, sportTimeValue=$sportTimeValue, sportTimeTarget=$sportTimeTarget, standValue=$standValue, standTarget=$standTarget, weightDataList=$weightDataList, weightDate=$weightDate, sleepDetails=$sleepDetails, sportLatestList=$sportLatestList, sportRecordTotal=$sportRecordTotal, deviceDates=$deviceDates, womanHealthDate=$womanHealthDate)"
    }
}
