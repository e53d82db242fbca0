/*
 * View model that loads paged sport records and totals for a sport type and publishes them through
 * StateLiveData. getSportRecord keeps pageNo between calls. A refresh resets it to 1 and shows
 * loading, and each delivered result advances it, so the next non-refresh call asks for the
 * following page.
 */
package com.caldatro.hayloufun.sport.viewmodel

import android.app.Application
import app.log.DateUtils
import com.caldatro.lib_service.bean.SportRecordResponse
import com.caldatro.lib_service.bean.SportRecordTotal
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData

open class SportRecordViewModel(application: Application) : BaseViewModel(application) {
    val sportRecordList: StateLiveData<ArrayList<SportRecordResponse>> = StateLiveData()
    val sportRecordTotal: StateLiveData<SportRecordTotal> = StateLiveData()

    var pageNo = 1
    private var pageSize = 10

    internal val repository by lazy(SportRepositoryFactory)

    fun getSportRecord(sportType: Int, isRefresh: Boolean = true) {
        if (isRefresh) {
            pageNo = 1
        }
        // Type 0 is sent as an empty superType, and any other type as its digits; for example, 3
        // becomes "3".
        val superType = if (sportType == 0) "" else "$sportType"
        val params = mutableMapOf<String, Any>(
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "superType" to superType,
            "timeZone" to DateUtils.getCurrentTimeZone(),
        )

        launchWithLoading(withLoading = isRefresh, block = {
            repository.getSportRecord(params)
        }) {
            // Each page replaces the list's value and is not added to it.
            sportRecordList.value = it
            pageNo++
        }
    }

    /**
     * target lets a caller route the totals into a live data other than sportRecordTotal;
     * superType follows the same 0-to-empty rule.
     */
    fun getTotalData(superType: Int = 0, target: StateLiveData<SportRecordTotal> = sportRecordTotal) {

        val type = if (superType == 0) "" else superType.toString()
        val params = mutableMapOf<String, Any>(
            "timeZone" to DateUtils.getCurrentTimeZone(),
            "superType" to type
        )
        launchWithLoading(withLoading = false, block = {
            repository.getSportRecordTotal(params)
        }) {
            target.value = it
        }
    }
}
