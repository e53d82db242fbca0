/*
 * ARouter provider contract for sport records. It fetches today's totals and the record list
 * through callbacks that receive ApiLsResponse wrappers. It also turns record time, distance,
 * duration and calories into display strings. init re-declares IProvider's init, which takes a
 * Context.
 */
package com.caldatro.lib_service

import android.content.Context
import android.graphics.drawable.Drawable

import com.alibaba.android.arouter.facade.template.IProvider
import com.caldatro.lib_service.bean.SportRecordResponse
import com.caldatro.lib_service.bean.SportRecordTotal
import com.brarivia.lib_base.entity.ApiLsResponse

import java.util.ArrayList

interface ISportInfo: IProvider {
    override fun init(context: Context)

    /**
     * 跳到运动详情页面
     */
    fun jumpSportRecord(recordTime: String, sportType: Int)

    /**
     * 获取今日运动数据
     * @param superType 运动大类
     * @param results 今日汇总数据信息
     */
    fun getTodaySportTotal(superType: Int = 0, results: (ApiLsResponse<SportRecordTotal>) -> Unit)

    fun getSportTime(recordTime: Long): String

    fun getSportSuperType(type: Int):Int

    /**
     * The return type is nullable, so callers must handle a missing drawable for a type.
     */
    fun getSportDrawable(type: Int): Drawable?

    fun getSportDistance(sportType: Int, totalDistance: String): String

    fun getSportDuration(duration: Int): String

    fun getSportCal(totalKcal: Int): String

    /**
     * The record list arrives through the callback rather than as a return value.
     */
    fun getSportRecord(resultsListerer: (ApiLsResponse<ArrayList<SportRecordResponse>>) -> Unit)

    fun resetSportCache()

    fun updateLocalSportData()
}
