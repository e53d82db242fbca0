/*
 * Moves sport records from the watch into the local database and then to the server.
 * syncAndUpdateLocalSportData picks a start time, and getLatestWatchSportData fetches the watch's
 * sport history, adding GPS tracks when the watch supports them. For LS02-family watches,
 * saveSportData stores the records before the upload check runs; other watches go straight to the
 * upload check. The upload check asks the server for its last SPORT record time, and
 * uploadSportTableData then sends the local rows that need it and marks them uploaded on success.
 * The stored key_watch_sport_query_time links one sync to the next.
 */
package com.caldatro.hayloufun.sport.data.manager

import androidx.collection.arrayMapOf
import app.data.repo.DatabaseRepo
import app.log.DateUtils
import app.metrics.DebugLogger
import app.core.feature.sport.data.SportDataConverter
import app.common.MmkvStore
import com.blankj.utilcode.util.LogUtils
import com.caldatro.AppDatabase
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.hayloufun.sport.repository.SportRepository
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.SportTable
import com.brarivia.lib_base.utils.appScope
import com.brarivia.lib_base.utils.getLogTag
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.SwimSportData
import com.brarivia.protocol.alnovan.common.HealthDataType
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SportDataLocalUpdateHelper {
    private val mRepository: SportRepository by lazy { SportRepository() }

    private fun getLatestWatchSportData(startTime: Long) {
        // Asks for SPORT history from startTime up to now, passing the current timezone offset in
        // whole hours.
        val queryHistory = HistoryDataRequest(HealthDataType.SPORT,startTime,System.currentTimeMillis(), DateUtils.currentTimezoneHours().toInt())
        getControlHelper()?.fetchHealthData<SportData>(queryHistory,{
                sportDataList ->
            LogUtils.d("SportDataHelper", "sportList is $sportDataList")
            // Only the LS02 insert stores the records with their routes, so only it waits for the GPS
            // answers, a failed one too; the other watches' helper may never answer.
            val waitsForGps = CommonUtil.isLs02FamilyWatch()
            // The counter starts at 1 as a hold for the loop itself, so answers that arrive before
            // the loop ends cannot reach 0 early. Example: two sports with GPS raise it to 3, the
            // line after the loop lowers it to 2, and the two answers bring it to 0, calling
            // saveOrUpload once.
            val pendingGps = AtomicInteger(1)
            fun saveOrUpload() {
                if (waitsForGps) {
                    // 兼容ls02
                    val newSportDataList = ArrayList<SportData>()
                    // The records are copied into a new list before being handed to the background
                    // save.
                    newSportDataList.addAll(sportDataList)
                    saveSportData(newSportDataList)
                } else {
                    if (sportDataList.isNotEmpty()) {
                        // Only a non-empty fetch moves the next sync's start point forward.
                        MmkvStore.put("key_watch_sport_query_time", System.currentTimeMillis())
                    }
                    checkAndUploadSportData()
                }
            }
            sportDataList.forEach { sportData ->
                if (WatchDataHelper.getWatchData().watchConfig.isSupportGps) {
                    // GPS is fetched from the sport's start up to now and written onto the same
                    // object; the LS02 save waits until every callback has filled it.
                    getControlHelper()?.let { helper ->
                        if (waitsForGps) pendingGps.incrementAndGet()
                        helper.getHistoryGpsData(Calendar.getInstance().apply {
                            timeInMillis = sportData.startTime
                        }, Calendar.getInstance(), {
                            LogUtils.d("SportDataHelper", "sportData gps is $it")
                            // The track is set on the same SportData object that the LS02 save
                            // later converts.
                            sportData.latlngPoints = it.toMutableList()
                            // Each GPS answer counts down, whether it succeeds or fails, and
                            // whichever answer brings the counter to 0 starts the save.
                            if (waitsForGps && pendingGps.decrementAndGet() == 0) saveOrUpload()
                        }, {
                            if (waitsForGps && pendingGps.decrementAndGet() == 0) saveOrUpload()
                        })
                    }
                }
            }
            // Non-LS02 watches go on at once without waiting for GPS; for LS02 watches this
            // releases the hold taken when the counter was created.
            if (!waitsForGps || pendingGps.decrementAndGet() == 0) saveOrUpload()
        })
    }

    private fun saveSportData(sportDatas: List<SportData>) {
        appScope.launch (Dispatchers.IO){
            sportDatas.forEach {
                // Swim records need the cast to SwimSportData and the swim converter; all other
                // records use the general converter.
                if (it.isSwimSport()) {
                    CommonUtil.insertSport(SportDataConverter.convertSwim(it as SwimSportData))
                } else {
                    CommonUtil.insertSport(SportDataConverter.convert(it))
                }
            }
            if (sportDatas.isNotEmpty()) {
                // The query time is set after all inserts are done, and only when records came
                // back.
                MmkvStore.put("key_watch_sport_query_time", System.currentTimeMillis())
            }
            checkAndUploadSportData()
        }
    }

    private fun uploadSportTableData(sportTables: MutableList<SportTable>) {
        // An empty list sends no request.
        if (sportTables.isEmpty()){
            return
        }
        DebugLogger.e("SportDataHelper","Home Sync startUploadData  time=${System.currentTimeMillis()}")
        val sportList = SportDataConverter.convertList(sportTables)
        DebugLogger.e("SportDataHelper","Home Sync UploadData data=${sportList}")

        // The request body holds requestTime in seconds, a deviceId that is the bound watch
        // address or, when there is none, the current time in milliseconds, and a datalist with
        // one SPORT entry carrying the converted records.
        val netParams = mutableMapOf<String, Any>()
        val dataListSport = mapOf("dataType" to "SPORT", "deviceData" to sportList.toTypedArray())
        netParams.put("requestTime", System.currentTimeMillis() / 1000)
        val address = HyApplication.mApp.watchBleComService?.boundedDevice?.address
        netParams.put("deviceId",address ?: System.currentTimeMillis())
        netParams.put("datalist", arrayOf(dataListSport))
        appScope.launch(Dispatchers.IO) {
            kotlin.runCatching{
                mRepository.uploadSportDetail(netParams)
            }.onSuccess {
                // Only a response reporting success marks the rows as uploaded and writes them
                // back. A failed or thrown request leaves them unchanged, so the next check offers
                // them again.
                if (it.isSuccess){
                    LogUtils.d("SportDataHelper", "upload sportData succeed ${sportList?.size}  ${it.errorMsg}")
                    DebugLogger.e("SportDataHelper","Home Sync upload sportData succeed ${sportList?.size}  ${it.errorMsg}")
                    for (sportTable in sportTables) {
                        sportTable.isUpdate = true
                    }
                    CommonUtil.insertSportList(sportTables)
                }
            }.onFailure {
                LogUtils.d("SportDataHelper", "upload local data failed")
                DebugLogger.e("SportDataHelper","upload local data failed")
            }
        }
    }

    /**
     * 检查服务器最后更新数据的时间
     */
    fun checkAndUploadSportData() {
        appScope.launch (Dispatchers.IO){
            // The default server mark is seven days ago, in seconds. It is kept when the call
            // fails, returns no data, or has no SPORT entry.
            var recordTime = (System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000) / 1000
            val param: MutableMap<String, Any> =
                arrayMapOf("deviceId" to WatchDataHelper.curDeviceAddressObServer.value,"type" to "SPORT")
            kotlin.runCatching {
                 mRepository.getUploadTimestamp(param)
            }.onSuccess { resp ->
                val data = resp?.data
                if (data != null && data.size > 0) {
                    val list = data.filter { value -> "SPORT" == value.dataType }
                    if (list.isNotEmpty()) {
                        // The first SPORT entry's time is used, and 0 is treated as no time,
                        // falling back to seven days ago.
                        recordTime = list[0].recordTime
                        if (recordTime == 0L) {
                            recordTime = (System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000) / 1000
                        }
                    }
                }
                checkAndUploadSportData(recordTime)
            }.onFailure {
                // Both outcomes continue to the local check, so a server failure still uploads
                // against the default mark.
                checkAndUploadSportData(recordTime)
            }
        }
    }

    /**
     * 同步手表数据并且更新本地数据库数据
     */
    fun syncAndUpdateLocalSportData(){
        appScope.launch(Dispatchers.IO) {
            val curTime = System.currentTimeMillis()
            // This is the last time a fetch returned records; a missing or non-positive value
            // means seven days ago.
            var watchQueryTime = MmkvStore.getLong("key_watch_sport_query_time")
            if (watchQueryTime <= 0) {
                watchQueryTime = curTime - 7 * 24 * 60 * 60 * 1000L
            }
            var localStartTime = curTime - 7 * 24 * 60 * 60 * 1000L
            // The start time comes from the first row this DAO call returns, and a null start time
            // gives 0, which pulls the fetch start back to the epoch.
            val dbStartTime = AppDatabase.getInstance().sportDao.loadOneStartTimeDesc()
            if (dbStartTime != null && dbStartTime.isNotEmpty()) {
                localStartTime = dbStartTime[0].startTime?.time?:0L
            }
            LogUtils.d(getLogTag(), " startTime=$localStartTime  queryTime=$watchQueryTime")
            // The earlier of the two times wins and is rounded down to that day's midnight.
            // Example: if the last fetch was three days ago and the newest stored sport one day
            // ago, the fetch starts from midnight three days ago.
            val startTime = min(watchQueryTime, localStartTime)
            val date = Date(startTime)
            val zeroDate = DateUtils.startOfDayOf(date.time)
            getLatestWatchSportData(zeroDate.time)
        }
    }

    private fun checkAndUploadSportData(recordTime: Long) {
        val sportsLastDays = DatabaseRepo.getSportsLastDays()
        sportsLastDays?.apply {
            if (isNotEmpty()){
                val uploadList = mutableListOf<SportTable>()
                forEach {
                    // A row is sent when it was never uploaded, or when its end time in seconds is
                    // after the server's mark, even if it was already uploaded. Example: with a
                    // mark of 1,700,000,000, an end time of 1,700,000,500,000 ms becomes
                    // 1,700,000,500, so the row is sent.
                    if (!it!!.isUpdate || it.endTime!!.time / 1000 > recordTime) {
                        uploadList.add(it)
                    }
                }
                uploadSportTableData(uploadList)
            }
        }
    }

}
