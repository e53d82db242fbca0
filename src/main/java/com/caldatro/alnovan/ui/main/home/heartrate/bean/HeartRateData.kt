/*
 * Holds a heart rate summary that Gson reads from JSON: average, maximum and minimum values plus a
 * list of HrmInfo entries. The companion functions convert between this type and LegacyRecord.
 * Converting from a record produces a one-entry list tagged DAY, and converting back reads only
 * that first entry. dataState is kept outside the JSON and is the only value toString reports.
 */
package com.caldatro.alnovan.ui.main.home.heartrate.bean

import app.database.legacy.LegacyRecord
import com.google.gson.annotations.SerializedName
import com.caldatro.alnovan.net.DataState
import com.caldatro.alnovan.view.TabDateEnum

class HeartRateData() {
    @SerializedName("averageHeartRate")
    var averageHeartRate // 平均心率
            = 0

    @SerializedName("hrmDataList")
    var hrmDataList: List<HrmInfo>? = null

    @SerializedName("maxHeartRate")
    var maxHeartRate // 最大心率
            = 0

    @SerializedName("minHeartRate")
    var minHeartRate // 最小心率
            = 0

    /**
     * Gson skips this field, so it keeps its value from the constructor and never comes from or
     * goes into JSON.
     */
    @Transient
    var dataState = DataState.DEFAULT


    /**
     * Sets only the state; every heart rate value stays at its default, and hrmDataList stays
     * null.
     */
    constructor(dataState: DataState) : this() {
        this.dataState = dataState
    }

    override fun toString(): String {
        return dataState.toString()
    }

    companion object {
        /**
         * A null record returns an empty object whose list is null. Otherwise the record's values
         * go into a single DAY HrmInfo, and the top-level average, max and min stay 0, so readers
         * must look in hrmDataList[0].
         */
        @JvmStatic
        fun dayHeartRateDataEntityToMe(heartRateDataEntity: LegacyRecord?): HeartRateData {
            val heartRateData = HeartRateData()
            heartRateDataEntity ?: return heartRateData
            val hrmInfos: MutableList<HrmInfo> = ArrayList()
            val hrmInfo = HrmInfo()
            hrmInfo.averageHeartRate = heartRateDataEntity.value
            hrmInfo.maxHeartRate = heartRateDataEntity.maxValue
            hrmInfo.minHeartRate = heartRateDataEntity.minValue
            hrmInfo.hrs = heartRateDataEntity.values
            hrmInfo.tabDateEnum = TabDateEnum.DAY
            hrmInfos.add(hrmInfo)
            heartRateData.hrmDataList = hrmInfos
            return heartRateData
        }

        /**
         * Only the first list entry is copied, and any later entries are dropped. With a null
         * object or an empty list, the new record is returned with no setter called.
         */
        @JvmStatic
        fun toDayHeartRateDataEntity(heartRateData: HeartRateData?): LegacyRecord {
            val entity = LegacyRecord()
            if (heartRateData != null && !heartRateData.hrmDataList.isNullOrEmpty()) {
                val hrmInfo = heartRateData.hrmDataList!![0]
                entity.setDate(hrmInfo.recordDate?.time)
                entity.setName(hrmInfo.deviceId)
                entity.setValue(hrmInfo.averageHeartRate)
                entity.maxValue = hrmInfo.maxHeartRate
                entity.minValue = hrmInfo.minHeartRate
                entity.values = hrmInfo.hrs
            }
            return entity
        }
    }
}
