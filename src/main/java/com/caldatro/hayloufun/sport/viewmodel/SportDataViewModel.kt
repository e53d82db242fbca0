/*
 * Produces a merged SportRunningData for a finished workout and hands it to the listener. Raw
 * records pushed by the watch reach onMergeData through the inner receiver. getWatchHistoryData
 * asks the watch for its history, and on an empty answer falls back to the local database.
 * Failures fall back to the unmerged input. registerWatchReceiver must be called before pushes
 * arrive, and onCleared drops the listener and detaches that receiver.
 */
package com.caldatro.hayloufun.sport.viewmodel

import android.app.Application
import app.log.DateUtils
import app.metrics.DebugLogger
import app.metrics.SportDataConverter
import app.core.protocol.callback.CallbackAdapter
import com.blankj.utilcode.util.LogUtils
import com.caldatro.AppDatabase
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.alnovan.common.HealthDataType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

// 合并手表产生的运动数据，包括蓝牙数据和本地数据库数据，使用SportDataConverter来处理数据
class SportDataViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved once, on first use; if the BLE service is absent then, the cached null stays for
     * this view model's lifetime and every watch call does nothing.
     */
    private val mControlHelper: WatchControlHelper? by lazy { HyApplication.mApp.watchBleComService?.watchControlHelper }
    /**
     * One shared instance, so the object removed in onCleared is the same one that was added.
     */
    private val mWatchReceiver: WatchDataReceiver by lazy { WatchDataReceiver() }

    var listener: ISportDataListerer? = null

    /**
     * onMergeData carries raw pushed records; onSportMergeFinish carries a final result and can
     * fire once per emitted value or error.
     */
    interface ISportDataListerer {
        fun onMergeData(data: List<SportData>)
        fun onSportMergeFinish(sportData: SportRunningData)
    }

    override fun onCleared() {
        super.onCleared()
        listener = null
        mControlHelper?.connection?.removeReceiver(mWatchReceiver)
    }

    fun registerWatchReceiver() {
        mControlHelper?.connection?.addReceiver(mWatchReceiver)
    }

    inner class WatchDataReceiver : CallbackAdapter() {
        override fun onReceiverWatchSportData(data: List<SportData>) {
            DebugLogger.e("SportDataHelper", "sport receive data from ble")
            // Records are forwarded unmerged; mergeBleData can merge them afterwards.
            listener?.onMergeData(data)
            LogUtils.d("SportDataService", "result is $data")
        }
    }


    /**
     * 主动去获取手表内的数据
     */
    fun getWatchHistoryData(sportRunningData: SportRunningData): Job = launchWithLoadingHandling {
        LogUtil.log("module_sport_tag", "getWatchHistoryData")
        // With no helper the job ends without calling the listener.
        mControlHelper?.let {
            // The window starts 60 units before startTime, then scales by 1000, e.g. startTime
            // 1000 gives 940000.
            val sportData = bleRequest(
                needShowLoadingDialog = true,
                sportRunningData = sportRunningData
            ) {
                // 请求手表内的运动历史数据
                it.getSportDataOnSportEnd(
                    HistoryDataRequest(
                        HealthDataType.SPORT, (sportRunningData.startTime-60) * 1000,
                        System.currentTimeMillis(),
                        DateUtils.currentTimezoneHours().toInt()
                    )
                )
            }
            sportData.collect { value ->
                LogUtil.log("module_sport_tag", "collect, value is $value")
                DebugLogger.d("getWatchHistoryData, data is$value")
                // An empty answer waits one second, then merges from the database instead.
                if (value.isNotEmpty()) {
                    // 这里拿到了手表数据，和蓝牙上来的数据进行合并
                    val mergeResult =
                        SportDataConverter.mergeLatestSportData(value, sportRunningData)
                    listener?.onSportMergeFinish(mergeResult)
                } else {
                    // 如果异常从DB中获取
                    delay(1000)
                    mergeWithStoredSport(sportRunningData)
                }
            }
        }
    }

    /**
     * Queries the same window as the watch request (startTime*1000 minus 60000, up to now) and
     * merges the row with the greatest endTime.
     */
    fun mergeWithStoredSport(sportRunningData: SportRunningData) {
        // 如果异常从DB中获取
        val sportTables = AppDatabase.getInstance().sportDao.getSportDataByDate(
            sportRunningData.startTime * 1000 - (1000 * 60),
            System.currentTimeMillis()
        )
        if (!sportTables.isNullOrEmpty()) {
            val latest = sportTables.maxByOrNull { it.endTime!! }
            val dbResult =
                SportDataConverter.mergeSportTable(
                    latest,
                    sportRunningData
                )
            listener?.onSportMergeFinish(dbResult)
        } else {
            // With no stored rows the input is reported back unchanged.
            listener?.onSportMergeFinish(sportRunningData)
        }
    }


    /**
     * 合并蓝牙上来的数据
     */
    fun mergeBleData(data: List<SportData>, sportRunningData: SportRunningData) {
        // An empty list returns the input unchanged, so the listener always receives a result.
        if (data.isNotEmpty()) {
            val mergeResult = SportDataConverter.mergeLatestSportData(data, sportRunningData)
            listener?.onSportMergeFinish(mergeResult)
        } else {
            listener?.onSportMergeFinish(sportRunningData)
        }
    }

    private suspend fun <T> bleRequest(
        needShowLoadingDialog: Boolean,
        sportRunningData: SportRunningData,
        doRequest: suspend () -> Flow<T>
    ): Flow<T> {
        // flowOn(IO) moves only the request upstream; onStart, catch and onCompletion then run on
        // Main. catch swallows the error and reports the unmerged input, and onCompletion still
        // runs afterwards, so the dialog is dismissed even when it was never shown.
        return doRequest()
            .flowOn(Dispatchers.IO)  // 确保请求在IO线程执行
            .onStart {
                if (needShowLoadingDialog) {
                    uiChange.showDialog.call()
                }
                LogUtil.log("module_sport_tag", "onStart========")
            }
            .catch { e ->
                uiChange.dismissDialog.call()
                listener?.onSportMergeFinish(sportRunningData)
                LogUtil.log("module_sport_tag", "catch error is ${e.message}")
            }
            .onCompletion {
                uiChange.dismissDialog.call()
                LogUtil.log("module_sport_tag", "onCompletion========")
            }
            .flowOn(Dispatchers.Main)  // onStart、catch、onCompletion在主线程执行
    }


}
