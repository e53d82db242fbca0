package com.caldatro.hayloufun.sport.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.repository.SportDetailRepository
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.protocol.business.watch.WatchControlHelper
import app.metrics.DebugLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SportDetailViewModel(application: Application) : BaseViewModel(application) {

    internal val repository by lazy { SportDetailRepository() }

    val sportData: MutableLiveData<SportRunningData> = MutableLiveData()

    val sportDataState = StateLiveData<SportRunningData>()

    internal val mControlHelper: WatchControlHelper? by lazy(SportDetailViewModelMControlHelperClosure2)


    fun getDetailData(recordTime: String) {
        val params = mutableMapOf<String, String>().apply {
            this["recordTime"] = recordTime
        }
        launchWithLoading(withLoading = true, requestBlock = {
            repository.getSportDetail(params)
        }, resultCallback = {
            sportDataState.value = it
        })

    }

    /**
     * 保存运动数据
     *
     * 写入数据库，存储运动数据
     *
     */
    fun saveSport2DB(sportRunningData: SportRunningData, isUpdate: Boolean = false) =
        viewModelScope.launch(Dispatchers.IO, block = SportDetailViewModelSaveSport2DBClosure(sportRunningData, isUpdate))


    fun uploadSportData(sportRunningData: SportRunningData) {

        val datalist = mutableMapOf<String, Any>().apply {
            // 上传运动数据
            val sportDataList = arrayOf(sportRunningData)
            // The points must be converted before the array is serialized, since sportDataList
            // holds this same object.
            sportRunningData.points2LngAndLats()
            // The record is keyed by its end time on upload; getDetailData later queries by this
            // recordTime.
            sportRunningData.recordTime = sportRunningData.endTime
            val subParams: MutableMap<String, Any> = mutableMapOf()
            subParams["dataType"] = "SPORT"
            subParams["deviceData"] = sportDataList
            // The request time is in whole seconds, e.g. 1700000000123 ms becomes 1700000000.
            this["requestTime"] = System.currentTimeMillis() / 1000
            // With no bound watch the device id is sent as an empty string rather than omitted.
            this["deviceId"] = HyApplication.mApp.watchBleComService?.boundedDevice?.address ?: ""
            put("datalist",arrayOf(subParams))
            DebugLogger.d("sportRunningData:pointSize=${sportRunningData.lngAndLats.size}")
            DebugLogger.d("sportRunningData:${sportRunningData.startTime}")
        }

        launchWithLoading(withLoading = true, requestBlock = {
            repository.uploadSportDetail(datalist)
        }, resultCallback = {
            DebugLogger.d("上传运动数据Response:$it")
            //更新数据库
            saveSport2DB(sportRunningData, true)
        })

    }

    internal suspend fun <T> bleRequest(
        needShowLoadingDialog: Boolean,
        sportRunningData: SportRunningData,
        doRequest: suspend () -> Flow<T>,
    ): Flow<T> {
        // Collection in doRequest runs on IO while onStart, catch and onCompletion run on Main, so
        // LiveData values and dialog calls are set on the main thread.
        return doRequest()
            .flowOn(Dispatchers.IO)
            .onStart {
                if (needShowLoadingDialog) {
                    uiChange.showDialog.call()
                }
                LogUtil.log("module_sport_tag", "onStart========")
            }
            .catch { e ->
                uiChange.dismissDialog.call()
                // On failure the caller's data is posted unchanged, so observers of sportData
                // still get a value even when the flow throws.
                sportData.value = sportRunningData
                LogUtil.log("module_sport_tag", "catch error is ${e.message}")
            }
            .onCompletion {
                // onCompletion runs after catch as well as after normal completion, so the dialog
                // is dismissed a second time on errors.
                uiChange.dismissDialog.call()
                LogUtil.log("module_sport_tag", "onCompletion========")
            }
            .flowOn(Dispatchers.Main)
    }


}
