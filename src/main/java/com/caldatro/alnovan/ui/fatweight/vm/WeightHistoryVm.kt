/*
 * Holds the state of a weight history view: the dates that have weigh-ins, and the records for one
 * chosen day, both as LiveData. setCurrentWeightInfo must run before either query, because both
 * queries force-unwrap the member id it stores. Date queries add to the list built up so far,
 * while day queries replace the record list with results sorted by record time.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.caldatro.alnovan.base.BaseViewModel
import com.caldatro.alnovan.ui.fatweight.api.FatWeightRepository
import com.caldatro.alnovan.ui.fatweight.data.WeightHistoryEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect

class WeightHistoryVm(application: Application) : BaseViewModel(application) {
    /**
     * 用户称重信息
     */
    private var mCurrentWeightInfo: WeightUserInfoEntity? = null

    /**
     * Set only by setCurrentWeightInfo, and null when no user info was given.
     */
    private var mCurrentUserMemberId: String? = null

    /**
     * 那几天有称重记录
     */
    val weightDateListLiveDate = MutableLiveData<List<String>>()

    /**
     * 称重记录列表
     */
    val weightRecordLiveData = MutableLiveData<List<WeightHistoryEntity>>()

    /**
     * Starts with an empty list so the first date query has a list to append to instead of a null
     * value.
     */
    init {
        //初始化
        weightDateListLiveDate.value = ArrayList()
    }

    private val mWeightRepository = FatWeightRepository()

    fun getWeightRecordDates(queryStartDate: Date, queryEndDate: Date) {
        launchUI {
            val request = request {
                // Converts epoch milliseconds to seconds, so 1700000000123 ms becomes 1700000000.
                val queryStartTime = queryStartDate.time / 1000
                val queryEndTime = queryEndDate.time / 1000
                mWeightRepository.getWeightRecordDateList(
                    mCurrentUserMemberId!!,
                    queryStartTime,
                    queryEndTime
                )
            }
            request.collect { it ->
                val dates = it
                // The new dates are appended to the old ones, so querying overlapping ranges can
                // leave the same date in the list more than once.
                val currentList = weightDateListLiveDate.value?.toMutableList()
                currentList?.addAll(dates)
                weightDateListLiveDate.value = currentList
            }
        }
    }

    fun getWeightRecordListByDate(queryDate: Date) {
        launchUI {
            val request = request {
                delay(100)
                val queryTime = queryDate.time / 1000
                mWeightRepository.getWeightRecordListByDate(
                    mCurrentUserMemberId!!,
                    queryTime
                )
            }
            request.collect {
                // Each new result replaces the previous day's list, sorted ascending by
                // recordTime.
                val recordList = it.sortedWith(WeightRecordTimeComparator())
                weightRecordLiveData.value = recordList
            }
        }
    }

    fun setCurrentWeightInfo(weightUserInfo: WeightUserInfoEntity?) {
        mCurrentWeightInfo = weightUserInfo
        mCurrentUserMemberId = weightUserInfo?.memberId
    }
}
