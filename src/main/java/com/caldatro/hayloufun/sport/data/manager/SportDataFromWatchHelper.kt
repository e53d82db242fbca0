/*
 * Receives finished sport records from the connected watch, uploads the newest one, and saves it
 * locally only if the upload succeeds. The constructor registers a callback receiver on the
 * control helper's connection. registerBleStateObserver, when the owner launches it, drops the
 * receiver on disconnect and adds it back on BLE_INIT_SUCCESS. Records that arrive while
 * SportDataManager reports a sport in progress are dropped, not queued. onClear removes the
 * receiver but does not cancel the Job that registerBleStateObserver returns.
 */
package com.caldatro.hayloufun.sport.data.manager

import app.core.protocol.callback.CallbackAdapter
import app.metrics.DebugLogger
import app.metrics.SportDataConverter
import app.device.data.sport.metrics.SportRunningDataConverter
import com.blankj.utilcode.util.LogUtils
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.repository.SportDetailRepository
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.utils.appScope
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.SwimSportData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SportDataFromWatchHelper : ISportDataHelper{

    /**
     * A single lazy instance, so removeReceiver gets the same object that addReceiver was given.
     */
    private val mWatchReceiver:SportWatchDataReceiver by lazy { SportWatchDataReceiver() }
    private val mRepository by lazy { SportDetailRepository() }

    init {
        registerWatchReceiver()
    }

    inner class SportWatchDataReceiver: CallbackAdapter() {
        override fun onReceiverWatchSportData(data: List<SportData>) {
            // Data that arrives during a running sport is not kept for later.
            if (!SportDataManager.isSportRunning){
                LogUtils.d("SportDataHelper", "result is $data")
                DebugLogger.log("SportDataHelper", "From Watch result is $data")
                saveAndUploadSportData(data)
            }
        }
    }

    /**
     * Returns the collecting Job to the caller. Connection states other than the two below are
     * only logged.
     */
    fun registerBleStateObserver() = appScope.launch(Dispatchers.Main) {
        WatchDataHelper.connectStateObserver.collect { state ->
            val stateStr = state.toString(16)
            LogUtil.i("SportDataHelper", "registerBleStateObserver, state is $stateStr")
            when (state) {
                WatchConstant.WatchBleState.DISCONNECTED -> {
                    unregisterWatchReceiver()
                }
                WatchConstant.WatchBleState.BLE_INIT_SUCCESS -> {
                    registerWatchReceiver()
                }
            }
        }

    }

    private fun saveAndUploadSportData(result: List<SportData>) =
        appScope.launch(Dispatchers.IO) {
            // only the record that ended last is uploaded
            var newestSportData = result.maxByOrNull { it.endTime }
            // An empty list gives null here, so nothing is uploaded or saved. With end times 100
            // and 200, the record ending at 200 is chosen.
            if (newestSportData == null) return@launch
            var sportInfo = if (newestSportData.isSwimSport()) {
                // The cast assumes that isSwimSport() implies a SwimSportData instance. Any other
                // subclass would throw ClassCastException.
                val swimSportData: SwimSportData = newestSportData as SwimSportData
                SportRunningDataConverter.convertSwimSportData(swimSportData)
            } else {
                SportRunningDataConverter.convertSportData(newestSportData)
            }
            // Set before the upload so the server copy and the locally saved copy carry the same
            // recordTime.
            sportInfo.recordTime = sportInfo.endTime
            // Suspends this IO coroutine until the repository call inside the async block
            // finishes.
            val rsp = uploadSportDataAsync(sportInfo).await()
            LogUtils.d("SportDataHelper", "uploadSportData response:$rsp")
            DebugLogger.log("SportDataHelper", "From Watch uploadSportData response")
            // On failure the record is neither saved nor retried.
            if (rsp.isSuccess) {
                DebugLogger.log("SportDataHelper", "From Watch uploadSportData success")
                SportDataConverter.saveSportRecord(sportInfo, true)
            }
        }


    private fun unregisterWatchReceiver() {
        LogUtil.i("SportDataHelper", "unregisterWatchReceiver")
        // If the control helper or its connection is null, this does nothing.
        getControlHelper()?.connection?.removeReceiver(mWatchReceiver)
    }

    private fun registerWatchReceiver() {
        LogUtil.i("SportDataHelper", "registerWatchReceiver")
        getControlHelper()?.connection?.addReceiver(mWatchReceiver)
    }

    /**
     * 上传运动数据
     */
    private fun uploadSportDataAsync(sportRunningData: SportRunningData) = appScope.async {
        val param = mutableMapOf<String, Any?>()
        val datalist = mutableMapOf<String, Any?>()
        datalist["dataType"] = "SPORT"
        datalist["deviceData"] = arrayOf(sportRunningData)
        // Converts milliseconds to whole seconds, e.g. 1700000000123 becomes 1700000000.
        param["requestTime"] = System.currentTimeMillis() / 1000
        // Reads the current address at call time, and it may be null.
        param["deviceId"] = WatchDataHelper.curDeviceAddressObServer.value
        param["datalist"] = arrayOf(datalist)
        // The cast only changes the static type. Because of generic erasure, a null deviceId still
        // passes through unchecked.
        @Suppress("UNCHECKED_CAST")
        mRepository.uploadSportDetail(param as Map<String, Any>)
    }

    override fun onClear() {
        unregisterWatchReceiver()
    }
}
