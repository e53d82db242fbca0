/*
 * Tracks what the connected watch supports for alarms and moves alarm lists between the local
 * database and the watch. The init block starts two coroutines: one fills supportSyncAlarmInfo and
 * supportOnceAlarm from the watch function configuration, and one fills maxAlarmCount from a BLE
 * query. Later calls read these fields, so their results depend on those replies having arrived.
 * syncAlarmListFromWatch first refreshes the flags from cached watch data. It then either pushes
 * database alarms to the watch or runs a BLE read flow through helper closures.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldatro.AppDatabase
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.entity.Alarm
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.data.bean.AlarmBean
import app.core.protocol.control.BleConfig
import app.log.LogWrapper
import app.device.mapper.toAlarm
import app.device.mapper.transformAlarmBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch

class AlarmViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Stays 3 until the max-count query replies, so createAlarmBeanList called before then yields
     * three beans.
     */
    var maxAlarmCount: Int = 3
        private set
    var supportOnceAlarm: Boolean = false
        private set
    private var supportSyncAlarmInfo: Boolean = false
    private var deviceSettings: BleConfig? = null
    val alarmList: MutableLiveData<List<Alarm>> = MutableLiveData()

    init {
        // If getControlHelper returns null, this stays null and both queries below collect
        // nothing, so the defaults remain.
        deviceSettings = getControlHelper()?.connection
        getSupportAlarmEnable()
        queryAlarmMaxSupportCount()
    }

    /**
     * Runs on the IO dispatcher; isDelete defaults to false.
     */
    fun updateAlarm(alarm: Alarm, isDelete: Boolean = false) =
        viewModelScope.launch(Dispatchers.IO, block = AlarmViewModelUpdateAlarmClosure(isDelete, alarm))

    /**
     * Internal so the send closure can use it. Example: a count of 3 gives beans numbered 1, 2 and
     * 3, each with an empty string and "00:00". Zero, or any count below 1, gives an empty list.
     */
    internal fun createAlarmBeanList(): List<AlarmBean> {
        if (maxAlarmCount == 0) {
            return mutableListOf()
        }
        val tempAlarms = mutableListOf<AlarmBean>()
        for (no in 1..maxAlarmCount) {
            tempAlarms.add(AlarmBean(no, "", "00:00"))
        }
        return tempAlarms
    }

    private fun getSupportAlarmEnable() {
        lauchUI {
            getControlHelper()?.getWatchFunConfigure()?.collect { data ->
                this@AlarmViewModel.supportSyncAlarmInfo = data.isSupportSyncAlarmInfo
                this@AlarmViewModel.supportOnceAlarm = data.isSupportOnceAlarm
            }
        }
    }

    private fun queryAlarmMaxSupportCount() = lauchUI {
        bleRequest {
            getControlHelper()?.queryAlarmMaxCount()
        }.collect { data ->
            LogWrapper.logDebug(className, "alarm max count:$data")
            this@AlarmViewModel.maxAlarmCount = data
        }
    }

    /**
     * 将设置好的闹钟列表同步给手表
     */
    fun setAlarmListToWatch(alarmList: List<Alarm>) =
        lauchUI(block = AlarmViewModelSetAlarmListToWatchClosure(alarmList, this))

    fun syncAlarmListFromWatch() = lauchUI {
        // The cached watch config overrides any flag values already set by the configure flow.
        val watchConfig = WatchDataHelper.getWatchData().watchConfig
        this@AlarmViewModel.supportSyncAlarmInfo = watchConfig.isSupportSyncAlarmInfo
        this@AlarmViewModel.supportOnceAlarm = watchConfig.isSupportOnceAlarm

        if (!supportSyncAlarmInfo) { // 不支持从手表同步闹钟列表到本地
            // 直接同步本地闹钟列表到手表即可
            syncAlarmListToWatch()
            return@lauchUI
        }
        delay(400)
        showLoading()
        val syncFlow = bleRequest(function = AlarmViewModelSyncAlarmListFromWatchClosure1x1x1())
        // The request flow and this view model go to a wrapper closure. Its errors go to a catch
        // handler before the store collector receives the results.
        AlarmViewModelSyncAlarmListFromWatchClosure1x1(syncFlow, this@AlarmViewModel)
            .catch(AlarmViewModelSyncAlarmListFromWatchClosure1x1x3(this@AlarmViewModel))
            .collect(SyncAlarmListStoreCollector(this@AlarmViewModel))
    }

    private suspend fun syncAlarmListToWatch() {
        // Rows are converted with supportOnceAlarm as just refreshed, then published to alarmList
        // before sending.
        alarmList.value = AppDatabase.getInstance().alarmDao.loadAll().map {
            it.toAlarm(supportOnceAlarm)
        }
        val syncFlow = bleRequest {
            // A null alarmList value sends an empty list to the watch.
            val tmpAlarmList = alarmList.value?.map { alarm ->
                alarm.transformAlarmBean()
            } ?: mutableListOf()
            getControlHelper()?.setAlarmList(tmpAlarmList)
        }
        // Errors go to the catch closure; success is only logged.
        syncFlow.catch(AlarmViewModelSyncAlarmListToWatchClosure2x3(this)).collect {
            LogWrapper.logDebug(className, "syncAlarmListToWatch success ====")
        }
    }

    companion object {}
}
