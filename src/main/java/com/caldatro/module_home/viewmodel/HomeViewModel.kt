/*
 * Backs the home screen. It builds the dashboard card list from local tables, health and
 * user-target managers and its own LiveData, and it pulls history from the watch into local
 * tables. Construction starts observing the connection state. initWatchData then starts a fixed
 * chain of sync steps that ends in syncWatchHistoryData. For each health type, that sync asks the
 * watch for data from a start time based on the newest local record or a stored step time. When
 * the watch returns nothing, local rows are deleted. uploadWatchData2Service pushes local records
 * newer than the server's per-type timestamps.
 */
package com.caldatro.module_home.viewmodel

import kotlinx.coroutines.flow.catch

import android.app.Application
import android.content.Intent
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.caldatro.AppDatabase
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.alnovan.ext.isDeviceAvailable
import com.caldatro.alnovan.manager.HealthDataManager
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.SpO2Item
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.lib_service.ISportInfo
import com.caldatro.lib_service.bean.SportRecordResponse
import com.caldatro.lib_service.bean.SportRecordTotal
import com.caldatro.module_home.bean.CalorieHomeInfo
import com.caldatro.module_home.bean.DeviceItemMultipleEntity
import com.caldatro.module_home.bean.DeviceResponseDate
import com.caldatro.module_home.bean.HeartInfo
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.bean.Spo2HomeInfo
import com.caldatro.module_home.bean.StepHomeInfo
import com.caldatro.module_home.bean.UploadDataBean
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.repository.HomeRepository
import com.caldatro.module_home.service.GpsAssistService
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.lib_base.utils.getLogTag
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.config.WatchConfig
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.StepData
import com.brarivia.protocol.alnovan.common.HealthDataType
import app.log.LogHelper
import app.log.DateUtils
import app.log.LogWrapper
import app.prefs.watch.WatchPrefs
import app.data.repo.DatabaseRepo
import app.core.common.log.Logger
import app.view.util.WatchInfoSaver
import app.view.util.DateTimeUtils
import app.device.util.LocalDateConverter
import app.health.UploadDataConverter
import app.health.HealthDeviceHelper
import app.health.HealthDataMapper
import app.common.MmkvStore
import app.core.protocol.callback.CallbackAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Card builders read liveDataRealHeart, liveDataSpo2 and the sport states. Each card therefore
 * shows whatever those fields held at the moment it was built.
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {
    private val TAG = "HomeViewModel"

    //设备连接状态
    private var liveDataDeviceConnect: MutableLiveData<DeviceResponseDate> = MutableLiveData()

    /**
     * 实时心率数据LiveData
     */
    private val liveDataRealHeart: MutableLiveData<RealHeart> = MutableLiveData()

    /**
     * SPO2 测量值和测量时间
     */
    private val liveDataSpo2: MutableLiveData<Pair<Int, Date>> = MutableLiveData()

    //首页数据
    private var liveDataHomeList: MutableLiveData<ArrayList<ProviderMultiEntity>> =
        MutableLiveData<ArrayList<ProviderMultiEntity>>(buildHomeItems())

    /**
     * Reset to the current time by refreshDataRefresh, just before a full sync starts.
     */
    var dateLiveData = MutableLiveData(Date())
    val syncingLiveData = MutableLiveData<Boolean>()

    /**
     * Kotlin runs property initializers in declaration order. This field comes after
     * liveDataHomeList, so it is still null while buildHomeItems builds that list's initial value.
     * getSportProvider reads it with safe calls for this reason. requestSportTotalData fills it.
     */
    private var sportTotalState = StateLiveData<SportRecordTotal>()

    /**
     * Like sportTotalState, this is still null during the initial buildHomeItems call.
     * requestSportRecord fills it.
     */
    private var sportRecordsState = StateLiveData<ArrayList<SportRecordResponse>>()

    internal val repository by lazy { HomeRepository() }
    /**
     * One shared listener that routes watch callbacks into this view model's LiveData and heart
     * sync throttle. It is lazy, so it is created on first access.
     */
    internal val mHomeWatchDataReceiver by lazy { WatchDataListener() }
    /**
     * Epoch milliseconds of the last heart history sync started by a live reading. The initial 0
     * makes the first measured reading sync at once.
     */
    internal var lastHealthHeartSyncTime: Long = 0L

    init {
        LogUtils.getConfig().setBorderSwitch(false)
        // Runs after every field above is initialised. Connection changes are therefore collected
        // from the moment the view model exists.
        initBleStateObserver()
    }

    internal val watchDataHelper by lazy { WatchDataHelper.getWatchData() }

    /**
     * Collects the shared connection-state flow inside a launched job. BleStateCollector receives
     * this view model so it can act on each emitted state.
     */
    fun initBleStateObserver(): Job {
        return launchWithLoadingHandling {
            WatchDataHelper.connectStateObserver.collect(BleStateCollector(this@HomeViewModel))
        }
    }

    /**
     * After a 1 s pause, the steps start in order: prepare sync, power-saving mode, sport target,
     * GPS service, then history. synPowerSavingModel and syncWatchSportTarget each launch and
     * return their own job without being awaited. The later steps therefore start without waiting
     * for them to finish.
     */
    internal fun initWatchData(): Job {
        return launchWithLoadingHandling {
            LogUtils.d(TAG, "--------------------> 同步数据中~~~·")
            delay(1000L)
            prepareWatchSync()
            synPowerSavingModel()
            syncWatchSportTarget()
            startForegroundService()
            syncAllDeviceData()
        }
    }

    internal fun prepareWatchSync() {
        // Does nothing when getControlHelper returns null.
        getControlHelper()?.prepareSync()
    }

    /**
     * Starts GpsAssistService only after watch data has initialised and the watch config reports
     * GPS support. Otherwise it returns without doing anything.
     */
    internal fun startForegroundService() {
        if (!WatchDataHelper.hasInitSuccess) {
            return
        }
        if (WatchDataHelper.getWatchData().watchConfig.isSupportGps) {
            LogUtils.d(TAG, "--------------------> syn agps !!")
            val application = getApplication<Application>()
            application.startService(Intent(application, GpsAssistService::class.java))
        }
    }

    /**
     * Replaces the config on the shared watch data object and then persists the whole object.
     * Later getWatchData calls see the new config.
     */
    internal fun saveWatchConfig(watchConfig: WatchConfig) {
        val watchData = WatchDataHelper.getWatchData()
        watchData.watchConfig = watchConfig
        WatchInfoSaver.save(watchData)
    }

    /**
     * Failures of the request flow go to the catch closure. Every emitted firmware value is handed
     * to FwInfoCollector.
     */
    internal suspend fun getDeviceFwInfo() {
        bleRequest(function = HomeViewModelGetDeviceFwInfoClosure2()).catch(HomeViewModelGetDeviceFwInfoClosure3())
            .collect(FwInfoCollector(this))
    }

    /**
     * No catch operator is attached here, so a failure of the request flow reaches the suspending
     * caller.
     */
    internal suspend fun readWatchFunConfigure() {
        bleRequest(function = HomeViewModelReadWatchFunConfigureClosure2())
            .collect(WatchConfigCollector(this))
    }

    /**
     * Launches a one-off request for the watch's recent heart data. HeartCollector handles each
     * emitted value for this view model.
     */
    internal fun getWatchRecentHeart(): Job {
        return launchWithLoadingHandling {
            bleRequest(function = HomeViewModelGetWatchRecentHeartClosure1x1())
                .collect(HeartCollector(this@HomeViewModel))
        }
    }

    /**
     * Returns early when the watch config lacks sport-target support. Otherwise it reads the
     * targets from the watch, and SportTargetCollector handles the results.
     */
    internal fun syncWatchSportTarget(): Job {
        return launchWithLoadingHandling {
            if (!WatchDataHelper.getWatchData().watchConfig.isSupportSportTargetSetting) {
                return@launchWithLoadingHandling
            }
            bleRequest(function = HomeViewModelSyncWatchSportTargetClosure1x1())
                .catch(HomeViewModelSyncWatchSportTargetClosure1x2())
                .collect(SportTargetCollector(this@HomeViewModel))
        }
    }

    internal fun synPowerSavingModel(): Job {
        // Launches the power-saving sync closure through lauchUI and returns that job.
        return lauchUI(block = HomeViewModelSynPowerSavingModelClosure())
    }

    /**
     * Exits without a bound device or without network. The timestamp request and the upload run in
     * separate coroutines. The upload is launched only when the timestamp response carries data,
     * so a null data field uploads nothing.
     */
    fun uploadWatchData2Service() {
        if (HyApplication.mApp.watchBleComService?.boundedDevice == null) {
            LogWrapper.logWarning(TAG, "uploadWatchData 设备服务为空")
            return
        }
        if (!NetworkUtils.isConnected()) return
        val params = arrayMapOf<String, Any>(
            "deviceId" to HealthDeviceHelper.getDeviceKey()
        )
        LogWrapper.logInfo(TAG, "uploadWatchData 上传时间戳")
        viewModelScope.launch {
            val result = repository.getUploadTimestamp(params)
            // This is the same span as 7 * 24 * 3600 * 1000 in queryStartTime. Sport time
            // therefore defaults to that long before now, in milliseconds. The other four types
            // below default to today's stripped midnight divided by 1000, which is epoch seconds.
            var sportsUseTime = System.currentTimeMillis() - 604800000
            result.data?.let {
                LogWrapper.logInfo(getLogTag(), "uploadWatchData 获取上传时间戳$it")
                var sleepUseTime = DateUtils.stripTime(Date()).time / 1000
                var stepUseTime = DateUtils.stripTime(Date()).time / 1000
                var hrmUseTime = DateUtils.stripTime(Date()).time / 1000
                var spo2UseTime = DateUtils.stripTime(Date()).time / 1000
                // A server recordTime of 0 falls back to the default for that type, and any other
                // value is used as given. Data types outside the five listed are ignored. If a
                // type appears twice, the later entry wins.
                it.forEach { uploadTimestampBean ->
                    when (uploadTimestampBean.dataType) {
                        //心率
                        "HRM" -> hrmUseTime = if (uploadTimestampBean.recordTime == 0L) DateUtils.stripTime(Date()).time / 1000 else uploadTimestampBean.recordTime
                        //血氧
                        "SPO2" -> spo2UseTime = if (uploadTimestampBean.recordTime == 0L) DateUtils.stripTime(Date()).time / 1000 else uploadTimestampBean.recordTime
                        //步数
                        "STEP" -> stepUseTime = if (uploadTimestampBean.recordTime == 0L) DateUtils.stripTime(Date()).time / 1000 else uploadTimestampBean.recordTime
                        //睡眠
                        "SLEEP" -> sleepUseTime = if (uploadTimestampBean.recordTime == 0L) DateUtils.stripTime(Date()).time / 1000 else uploadTimestampBean.recordTime
                        //运动
                        "SPORT" -> sportsUseTime = if (uploadTimestampBean.recordTime == 0L) System.currentTimeMillis() - 604800000 else uploadTimestampBean.recordTime
                    }
                }
                // Each query gets the cut-off for its own type. Null rows are dropped from the
                // sleep, step and heart results, while the SpO2 list is used as returned.
                val sleepEntities: List<SleepDataTable> = DatabaseRepo.getSleepsSince(sleepUseTime).filterNotNull()
                val stepEntities: List<StepDataTable> = DatabaseRepo.getStepsSince(stepUseTime).filterNotNull()
                val heartRateEntities: List<HeartRateDataTable> = DatabaseRepo.getHeartRatesSince(hrmUseTime).filterNotNull()
                val spo2Entities: List<Spo2Table> = DatabaseRepo.getSpo2Since(spo2UseTime)
                // 准备上传的数据列表
                val datalist = arrayListOf(
                    UploadDataBean(
                        "STEP",
                        UploadDataConverter.toStepBeans(stepEntities)
                    ),
                    UploadDataBean(
                        "HRM",
                        UploadDataConverter.toHeartRateBeans(heartRateEntities)
                    ),
                    UploadDataBean(
                        "SPO2",
                        UploadDataConverter.toSpo2Beans(spo2Entities)
                    ),
                    UploadDataBean(
                        "SLEEP",
                        UploadDataConverter.toSleepBeans(sleepEntities)
                    )
                )

                // The device key fills both deviceId and deviceModel. datalist carries four
                // entries in the order STEP, HRM, SPO2, SLEEP.
                val param: MutableMap<String, Any> = hashMapOf(
                    "deviceId" to HealthDeviceHelper.getDeviceKey(),
                    "deviceModel" to HealthDeviceHelper.getDeviceKey(),
                    "datalist" to datalist
                )
                Logger.log(getLogTag(), "数据上传 $param")
                // The upload itself runs in a further coroutine, built from the closure with this
                // view model and the parameter map.
                viewModelScope.launch(block = HomeViewModelUploadWatchData2ServiceClosure1x1x2(this@HomeViewModel, param))
            }
        }
    }

    /**
     * 同步实时步数数据到表
     */
    internal suspend fun syncWatchRealStepData() {
        // Reads the watch's real-time step value. Failures go to the catch closure, and
        // RealStepLogger collects each emitted value.
        bleRequest(function = HomeViewModelSyncWatchRealStepDataClosure2())
            .catch(HomeViewModelSyncWatchRealStepDataClosure3())
            .collect(RealStepLogger())
    }

    /**
     * 同步历史数据到表
     */
    fun syncWatchHistoryData(): Job {
        return launchWithLoadingHandling {
            // Computed before any sync, because the STEP callback may rewrite the stored step
            // query time. SPORT_DURATION below then uses this earlier start rather than the
            // updated one.
            val startDate: Long = queryStartTime(HealthDataType.STEP)

            // 同步步数数据
            syncHealthData<Any>(HealthDataType.STEP)

            // 同步实时步数数据
            syncWatchRealStepData()

            // 同步睡眠数据
            syncHealthData<Any>(HealthDataType.SLEEP)

            // 同步心率数据
            syncHealthData<Any>(HealthDataType.HEART)

            val watchConfig = WatchDataHelper.getWatchData().watchConfig
            LogUtils.d(TAG, "syncWatchHistoryData , isSupportSpo2:${watchConfig.isSupportSpo2}")
            if (watchConfig.isSupportSpo2) {
                // SpO2 history is requested only when the watch config reports SpO2 support.
                syncHealthData<Any>(HealthDataType.SPO2)
            }

            // 同步一天运动时间
            LogUtils.d(TAG, "syncWatchHistoryData , isSupportDailySport:${watchConfig.isSupportDailySport}")
            if (watchConfig.isSupportDailySport) {
                syncHealthData<Any>(HealthDataType.SPORT_DURATION, startDate)
            }

            // After the watch requests, the sport module service is looked up through ARouter and
            // told to refresh its local sport data.
            ARouter.getInstance().navigation(ISportInfo::class.java)
                .updateLocalSportData()
        }
    }

    //默认从一周前开始查询数据
    internal fun queryStartTime(queryType: HealthDataType): Long {
        var recordDate: Date? = null
        try {
            when (queryType) {
                HealthDataType.STEP, HealthDataType.SPORT_DURATION -> recordDate =
                    Date(MmkvStore.getLong("key_watch_step_query_time", System.currentTimeMillis() - 7 * 24 * 3600 * 1000))
                HealthDataType.HEART -> recordDate =
                    AppDatabase.getInstance().heartRateDataDao.getOneOrderDesc()
                        .getOrNull(0)?.recordDate
                HealthDataType.SLEEP -> recordDate = AppDatabase.getInstance().sleepDataDao.getOneOrderDesc()
                    .getOrNull(0)?.recordDate
                HealthDataType.SPO2 -> recordDate =
                    AppDatabase.getInstance().spo2Dao.getOneOrderDesc().getOrNull(0)?.recordDate
                else -> {}
            }
        } catch (e: Exception) {
        }
        return finishQuery(recordDate)
    }

    /**
     * Takes the record's day, or today minus seven days for null. It zeroes hour, minute and
     * second, then adds the hour offset. Example: a record at 14:30 with currentTimezoneHours
     * returning 8 gives that day's 00:00 plus 8 h, which is 08:00.
     */
    private fun finishQuery(recordDate: Date?): Long {
        val instance = Calendar.getInstance()
        if (recordDate == null) {
            instance.add(Calendar.DAY_OF_YEAR, -7)
        } else {
            instance.time = recordDate
        }
        instance[Calendar.HOUR_OF_DAY] = 0
        instance[Calendar.MINUTE] = 0
        instance[Calendar.SECOND] = 0
        // 按时区偏移小时数调整
        instance.add(Calendar.HOUR_OF_DAY, DateUtils.currentTimezoneHours().toInt())
        LogWrapper.logDebug(TAG, "getQueryStartTime() ${instance.time}")
        return instance.time.time
    }

    /**
     * 同步手表健康历史数据
     */
    internal fun <T> syncHealthData(healthDataType: HealthDataType, requestStartDate: Long = 0L) {
        // 默认取一周之内的数据
        var startData = requestStartDate
        // A start of 0 or below means no explicit start, so it is derived from queryStartTime for
        // the same type.
        if (requestStartDate <= 0) {
            //获取开始查时间
            startData = queryStartTime(healthDataType)
        }
        //获取结束查询时间
        val currentDate = System.currentTimeMillis()
        // The request spans from the start to now in milliseconds, along with the hour offset that
        // finishQuery also applies.
        val anInt: Int = DateUtils.currentTimezoneHours().toInt()
        LogUtils.d(TAG, "syncHealthData start ,$healthDataType, start:$startData, end:$currentDate")
        val historyDataRequest = HistoryDataRequest(healthDataType, startData, currentDate, anInt)
        getControlHelper()?.fetchHealthData(historyDataRequest, { dataList: List<T> ->
            LogUtils.i(TAG, "syncHealthData end, data is $dataList")
            // An empty result means the watch had nothing from startData on.
            // deleteHealthRecordsByType then clears that type's local rows from the same start.
            if (dataList.isEmpty()) {
                deleteHealthRecordsByType(healthDataType, startData)
            } else if (historyDataRequest.dataType == HealthDataType.STEP) {
                // Every element is cast to StepData, so a non-StepData element would throw
                // ClassCastException. The newest recordDate is multiplied by 1000 to match the
                // millisecond value that queryStartTime reads. Example: 1,700,000,000 is stored as
                // 1,700,000,000,000.
                val stepData = dataList.maxByOrNull { (it as StepData).recordDate } as StepData?
                stepData?.let {
                    MmkvStore.put("key_watch_step_query_time", it.recordDate * 1000)
                }
            }
        })
    }

    /**
     * An inner class, so the callbacks can reach this view model's private LiveData and
     * lastHealthHeartSyncTime.
     */
    inner class WatchDataListener : CallbackAdapter() {

        override fun onHeartDataChange(isMeasure: Boolean, data: RealHeart) {
            LogWrapper.logDebug(getLogTag(), "onHeartDataChange, isMeasure: $isMeasure, data is $data")
            // Only measured readings are published, via postValue so any thread may call this.
            // Heart history sync is limited to once per 600,000 ms. Example: with the last sync at
            // t, a reading at t+9 min only posts its value, while one at t+10 min also starts a
            // sync and resets t.
            if (isMeasure) {
                liveDataRealHeart.postValue(data)
                if ((System.currentTimeMillis() - lastHealthHeartSyncTime) >= 10 * 60 * 1000) {
                    lastHealthHeartSyncTime = System.currentTimeMillis()
                    //实时心率超过十分钟同步一次
                    syncHealthData<Any>(HealthDataType.HEART)
                }
            }
        }

        override fun onPowerModelChange(state: Int) {
            super.onPowerModelChange(state)
            // tryEmit never suspends. Whether the state is kept depends on the shared flow's
            // buffer and subscribers.
            WatchDataHelper.powerSaveModeObserver.tryEmit(state)
        }

        override fun onSpo2DataChanged(data: RealSpo2) {
            LogWrapper.logDebug(getLogTag(), "onSpo2DataChanged, realSpo2 is $data")
            // recordData is multiplied by 1000, so it is taken as epoch seconds.
            liveDataSpo2.postValue(Pair(data.spo2Value, Date(data.recordData * 1000)))
        }

        override fun onSportTargetChange(target: SportTarget) {
            LogWrapper.logDebug(getLogTag(), "watchSportTarget is $target")
            val steps = target.targetSteps
            val calories = target.targetCal
            val exerciseTime = target.targetActiveDuration
            // Watch-side targets for steps, calories and active duration overwrite the user's
            // stored targets.
            UserInfoManager.getInstance().updateTargets(steps, calories, exerciseTime)
        }
    }

    /**
     * 首页卡片配置
     */
    internal fun buildHomeItems(): ArrayList<ProviderMultiEntity> {
        val items = arrayListOf<ProviderMultiEntity>()
        items.add(getDeviceProvider())
        items.add(getStepSportProvider())
        items.add(getSportProvider())
        items.add(getSleepProvider())
        items.add(getStepProvider())
        items.add(getCalorieProvider())
        items.add(getHeartProvider())
        items.add(getSpo2Provider())
        items.add(getWeightProvider())
        items.add(getWomanHealthProvider())
        return items
    }

    /**
     * 获取设备卡片数据
     */
    fun getDeviceProvider() : ProviderMultiEntity {
        // The device card spans 2 columns. Its inner device list comes from all bound-device rows,
        // with nulls removed.
        val entityCard = ProviderMultiEntity(ProviderMultiEntity.MultiType(ProviderMultiEntity.DEVICE, 2), "")
        entityCard.deviceDates = buildDeviceItems(DatabaseRepo.getBoundedDevices().filterNotNull())
        return entityCard
    }

    /**
     * 获取计步运动数据
     */
    private fun getStepSportProvider() : ProviderMultiEntity {
        // A combined daily card spanning 2 columns, holding steps, active time and calories with
        // their targets. The stand value and stand target are fixed at 0.
        val entityCard = ProviderMultiEntity(ProviderMultiEntity.MultiType(ProviderMultiEntity.DAY_TASK, 2), "")

        entityCard.stepHomeInfo = StepHomeInfo(
            HealthDataManager.getInstance().getTodaySteps(),
            Date(),
            UserInfoManager.getInstance().getStepTarget()
        )
        entityCard.sportTimeValue = HealthDataManager.getInstance().getTodayDuration()
        entityCard.calorieHomeInfo.calorieValue = HealthDataManager.getInstance().getTodayCalories()
        entityCard.standValue = 0
        entityCard.sportTimeTarget = UserInfoManager.getInstance().getSportTimeTargetOrDefault()
        entityCard.calorieHomeInfo.calorieTarget = UserInfoManager.getInstance().getKcalTargetOrDefault()
        entityCard.standTarget = 0
        return entityCard
    }

    /**
     * 获取运动数据
     */
    fun getSportProvider() : ProviderMultiEntity {
        val entityCard = ProviderMultiEntity(ProviderMultiEntity.MultiType(ProviderMultiEntity.SPORT_RECORD, 2), "")
        // 构建首页数据时运动状态可能尚未初始化
        val sportTotal = sportTotalState?.value?.data
        // Falls back to an empty total and an empty list, so the card never holds null sport data.
        entityCard.sportRecordTotal = sportTotal ?: SportRecordTotal()
        val sportLatest = sportRecordsState?.value?.data
        entityCard.sportLatestList = sportLatest ?: arrayListOf()
        return entityCard
    }

    /**
     * 获取卡路里数据
     */
    private fun getCalorieProvider() : ProviderMultiEntity {
        val entityCard = ProviderMultiEntity(ProviderMultiEntity.MultiType(ProviderMultiEntity.CONSUME, 1), "")
        entityCard.calorieHomeInfo = getCalorieInfo()
        return entityCard
    }

    /**
     * 获取计步趋势数据
     */
    private fun getStepProvider() : ProviderMultiEntity {
        val entityCard = ProviderMultiEntity(ProviderMultiEntity.MultiType(ProviderMultiEntity.STEP, 1), "")
        entityCard.stepHomeInfo = getStepInfo()
        return entityCard
    }

    /**
     * 获取睡眠数据
     */
    private fun getSleepProvider() : ProviderMultiEntity {
        val entityCard = ProviderMultiEntity(ProviderMultiEntity.MultiType(ProviderMultiEntity.SLEEP, 2), "")
        // Sleep details are set only when a sleep record exists for today. Otherwise the card
        // keeps its default.
        val today = CommonUtil.getSleepByDate(Date())
        today?.let {
            entityCard.sleepDetails = HealthDataMapper.groupSleepDetails(HealthDataMapper.toSleepDetails(it))
        }
        return entityCard
    }

    /**
     * 获取血氧数据
     */
    private fun getSpo2Provider() : ProviderMultiEntity {
        val entityCard = ProviderMultiEntity(ProviderMultiEntity.MultiType(ProviderMultiEntity.BLOOD_OXYGEN, 1), "")
        entityCard.spo2HomeInfo = getSpo2AllData()
        return entityCard
    }

    /**
     * 获取心率数据
     */
    private fun getHeartProvider() : ProviderMultiEntity {
        val entityCard = ProviderMultiEntity(ProviderMultiEntity.MultiType(ProviderMultiEntity.HEART, 1), "")
        entityCard.heartInfo = getHeartAllDate()
        return entityCard
    }

    /**
     * Each public getter returns the same mutable instance as its private field, so observers and
     * writers share one LiveData.
     */
    val deviceLiveData: MutableLiveData<DeviceResponseDate>
        get() = liveDataDeviceConnect

    val homeItemsLiveData: MutableLiveData<ArrayList<ProviderMultiEntity>>
        get() = liveDataHomeList

    val realHeartLiveData: MutableLiveData<RealHeart>
        get() = liveDataRealHeart

    /**
     * 获取 SPO2 测量值和测量时间
     */
    val spo2LiveData: MutableLiveData<Pair<Int, Date>>
        get() = liveDataSpo2

    /**
     * 总运动数据
     */
    fun requestSportTotalData() {
        // With no network, nothing is requested and the state keeps its previous value.
        if (!NetworkUtils.isConnected()) return
        ARouter.getInstance().navigation(ISportInfo::class.java).run {
            getTodaySportTotal {
                sportTotalState.postValue(it)
            }
        }
    }

    fun getSportTotalState(): StateLiveData<SportRecordTotal> {
        return sportTotalState
    }
    /**
     * 最近运动状态
     */
    fun getSportRecordsState(): StateLiveData<ArrayList<SportRecordResponse>> {
        return sportRecordsState
    }
    /**
     * 请求最近运动数据
     */
    fun requestSportRecord() {
        // Like requestSportTotalData, it skips the request when offline. The result is posted to
        // sportRecordsState so any thread may deliver it.
        if (!NetworkUtils.isConnected()) return
        ARouter.getInstance().navigation(ISportInfo::class.java).run {
            getSportRecord {
                sportRecordsState.postValue(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Both branches set the same target and date. Only the value differs: it is 0f when today's
     * calories are 0 or below.
     */
    fun getCalorieInfo(): CalorieHomeInfo {
        val calorieInfo = CalorieHomeInfo()
        //_ 判断今天是否有卡路里数据
        if (HealthDataManager.getInstance().getTodayCalories() > 0f) {
            calorieInfo.calorieValue = HealthDataManager.getInstance().getTodayCalories()
            calorieInfo.calorieTarget = UserInfoManager.getInstance().getKcalTargetOrDefault()
            calorieInfo.calorieData = Date()
        } else {
            calorieInfo.calorieValue = 0f
            calorieInfo.calorieTarget = UserInfoManager.getInstance().getKcalTargetOrDefault()
            calorieInfo.calorieData = Date()
        }
        return calorieInfo
    }
    fun getStepInfo(): StepHomeInfo {
        val stepInfo = StepHomeInfo()
        // Mirrors getCalorieInfo: a non-positive step count becomes 0, while the date and target
        // are set the same way in both branches.
        if (HealthDataManager.getInstance().getTodaySteps() > 0) {
            // 判断今天是否有计步数据
            stepInfo.stepValue = HealthDataManager.getInstance().getTodaySteps()
            stepInfo.stepDate = Date()
            stepInfo.stepTarget = UserInfoManager.getInstance().getStepTarget()
        } else {
            stepInfo.stepValue = 0
            stepInfo.stepDate = Date()
            stepInfo.stepTarget = UserInfoManager.getInstance().getStepTarget()
        }
        return stepInfo
    }
    /**
     * Combines two sources: the last live reading in liveDataSpo2 and the newest SpO2 table row. A
     * live reading counts only if its time is after today's threshold from getDayThreshold. An
     * older one sets the measure fields to Date(0) and 0. With no live reading, the measure fields
     * keep their Spo2HomeInfo defaults.
     */
    fun getSpo2AllData(): Spo2HomeInfo {
        val latestSpo2 = DatabaseRepo.getLatestSpo2()
        val measureData = spo2LiveData.value
        val spo2HomeInfo = Spo2HomeInfo()
        var time_temp: SpO2Item? = null

        //测量
        if (measureData != null) {
            val currentDate = LocalDate.now()
            val todayTime = LocalDateConverter.localDateToDate(currentDate).time
            val start = DateTimeUtils.getDayThreshold(todayTime)
            if (measureData.second.time > start) {
                spo2HomeInfo.spo2MeasureData = measureData.second
                spo2HomeInfo.spo2MeasureValue = measureData.first
            } else {
                spo2HomeInfo.spo2MeasureData = Date(0)
                spo2HomeInfo.spo2MeasureValue = 0
            }
        }

        //历史和实时对比
        LogHelper.log(TAG, "getSpo2AllData spo2HomeInfo spo2Table:$latestSpo2")
        if (latestSpo2 != null) {
            // Picks the last item with a positive reading. Its hour and minute are placed on the
            // day start of the row's recordDate. Example: a last positive item at 7:40 reading 96
            // gives that day at 07:40 and value 96. With no positive item, the result is the day
            // start and 0. A row with null recordDate leaves both fields at their defaults.
            time_temp = latestSpo2.items?.findLast { spO2Item -> spO2Item.spo2 > 0 }
            LogHelper.log(TAG, "getSpo2AllData spo2HomeInfo items:$time_temp")
            if (latestSpo2.recordDate != null) {
                val calendar = Calendar.getInstance()
                val endOfDay =
                    DateTimeUtils.getDayStartByKey(DateTimeUtils.getDayKey(latestSpo2.recordDate!!.time))
                calendar.setTime(Date(endOfDay))
                calendar[Calendar.HOUR_OF_DAY] = if (time_temp == null) 0 else time_temp.hour
                calendar[Calendar.MINUTE] = if (time_temp == null) 0 else time_temp.min
                spo2HomeInfo.spo2Data = calendar.time
                spo2HomeInfo.spo2Value = if (time_temp == null) 0 else time_temp.spo2
            }
        } else {
            // With no SpO2 row at all, the history time and value fall back to Date(0) and 0.
            spo2HomeInfo.spo2Data = Date(0)
            spo2HomeInfo.spo2Value = 0
        }
        LogHelper.log(TAG, "getSpo2AllData spo2HomeInfo:$spo2HomeInfo")
        return spo2HomeInfo
    }

    fun getHeartAllDate(): HeartInfo {
        val heartData = HealthDataManager.getInstance().getTodayHeartRateItems()
        val heartInfo = HeartInfo()
        LogWrapper.logDebug(TAG, "getHeartAllDate $heartData")
        if (heartData != null) {
            // lastValue is 0 when no slot is positive, and the date then stays at the current
            // time.
            val lastValue = heartData.lastOrNull { i -> i > 0 } ?: 0
            var dataDate: Date = Date()
            if (heartData.lastOrNull { i -> i > 0 } != null) {
                // 最后一个有效心率的下标，每个点间隔10分钟
                val heartHour = heartData.lastIndexOf(heartData.lastOrNull { i -> i > 0 } ?: 0)
                val todayNeedStartTime = LocalDate.now().atStartOfDay()
                // /获取测量时间
                val realHeartTempTime = LocalDateConverter.dateTimeToDate(todayNeedStartTime).time
                // Example: index 54 gives today's local midnight plus 540 minutes, which is 09:00.
                dataDate = Date(realHeartTempTime + heartHour * 10 * 60 * 1000L)
            }
            heartInfo.heartDate = dataDate
            heartInfo.heartDataList = heartData
            heartInfo.heartValue = lastValue
        } else {
            heartInfo.heartDate = Date(0)
            heartInfo.heartValue = 0
            heartInfo.heartDataList = intArrayOf()
        }
        // Live fields come from the latest posted RealHeart. Its second timestamps are multiplied
        // by 1000. With no reading yet, both values are 0 and both dates are Date(0).
        val measureHeartVal = liveDataRealHeart.value?.heartValue ?: 0
        val measureHeartDate = (liveDataRealHeart.value?.timestamp ?: 0) * 1000L
        val lastHeart = liveDataRealHeart.value?.lastHeart ?: 0
        val lastHeartDate = (liveDataRealHeart.value?.lastHrTimestamps ?: 0) * 1000L

        heartInfo.heartMeasureValue = measureHeartVal
        heartInfo.heartLastValue = lastHeart
        heartInfo.heartMeasureDate = Date(measureHeartDate)
        heartInfo.heartLastDate = Date(lastHeartDate)
        return heartInfo
    }


    /**
     * Row type 2 becomes DEVICE_WATCH_2 and type 3 becomes DEVICE_SCALE_2. Other types are
     * skipped, and null or empty input returns an empty list.
     */
    fun buildDeviceItems(device: List<BoundedDeviceTable>?): ArrayList<DeviceItemMultipleEntity> {
        val boundedDeviceList = ArrayList<DeviceItemMultipleEntity>()
        if (!device.isNullOrEmpty()) {
            device.forEach {
                when (it.type) {
                    2 -> {
                        val item = DeviceItemMultipleEntity(DeviceItemMultipleEntity.DEVICE_WATCH_2, 1, "")
                        item.boundedDevice = it
                        boundedDeviceList.add(item)
                    }
                    3 -> {
                        val item = DeviceItemMultipleEntity(DeviceItemMultipleEntity.DEVICE_SCALE_2, 1, "")
                        item.boundedDevice = it
                        boundedDeviceList.add(item)
                    }
                }
            }
        }

        // 只有一个设备时的处理
        if (boundedDeviceList.size == 1) {
            // A lone device switches to the _1 item type and spans 2 columns. With two or more
            // devices, each spans 1. Example: one type-3 row gives a single DEVICE_SCALE_1 item
            // with spanSize 2.
            val temp = boundedDeviceList.get(0)
            val type = boundedDeviceList.get(0).boundedDevice?.type
            when (type) {
                2 -> {
                    temp.itemType = DeviceItemMultipleEntity.DEVICE_WATCH_1
                    temp.spanSize = 2
                }

                3 -> {
                    temp.itemType = DeviceItemMultipleEntity.DEVICE_SCALE_1
                    temp.spanSize = 2
                }
            }
        } else if (boundedDeviceList.size > 1) {
            boundedDeviceList.forEach {
                it.spanSize = 1
            }
        }
        return boundedDeviceList
    }

    /**
     * 体重数据
     */
    private fun getWeightProvider() : ProviderMultiEntity {
        val entityCard = ProviderMultiEntity(ProviderMultiEntity.MultiType(ProviderMultiEntity.WEIGHT, 1), "")

        // Without user info, the weight stored in WatchPrefs is used instead of the profile
        // weight.
        val weight = if (UserInfoManager.getInstance().getUserInfo() == null) {
            WatchPrefs.getWeight().toFloat()
        } else {
            val userInfo = UserInfoManager.getInstance().getUserInfo()
            userInfo!!.weight.toFloat()
        }

        val query = AppDatabase.getInstance().boundedDeviceDao.getAllByType(3)
        // Any bound device of type 3 switches the card from the single profile weight to chart
        // history values.
        val isAlarMaxValue = !query.isNullOrEmpty()
        val weightData = mutableListOf<Float>()

        // When a device of type 3 is bound, the last 3 weight history entries are shown. Each value is
        // divided by 1000f, so 65500 shows as 65.5. If the chart data is not loaded yet, the list
        // stays empty.
        if (isAlarMaxValue) {
            val weightMap =
                DatabaseRepo.getWeightChartLiveData().value?.weightHistory?.takeLast(3)
                    ?.map { it.weight / 1000f }

            weightMap?.let {
                weightData.addAll(it)
            }

            entityCard.weightDataList = weightData
        } else {
            weightData.add(weight)
            entityCard.weightDataList = weightData
        }
        LogWrapper.logDebug(TAG, "首页默认体重数据$weightData")
        return entityCard
    }

    /**
     * 女性健康数据
     */
    private fun getWomanHealthProvider() : ProviderMultiEntity {
        val entityCard = ProviderMultiEntity(ProviderMultiEntity.MultiType(ProviderMultiEntity.WOMAN, 1), "")
        val womanHealthDate =
            PredictionManger.getInstance().homePredictionList.value
        // An empty list replaces a not-yet-set prediction value, so the card never holds null.
        entityCard.womanHealthDate = womanHealthDate ?: arrayListOf()

        return entityCard
    }

    /**
     * 删除手机数据，手环侧没有数据
     */
    internal fun deleteHealthRecordsByType(healthDataType: HealthDataType, startTime: Long) {
        val recordTime = Date(startTime)
        // Matches on the numeric dataType. 0 clears the step table, and 1 clears the sleep table.
        // 2 clears heart rate and resets the live heart value. 4 clears SpO2 and resets the live
        // SpO2 value to 0 and Date(0). Other values delete nothing. Unlike postValue, these
        // setValue calls must run on the main thread.
        when (healthDataType.dataType) {
            0 -> {
                AppDatabase.getInstance().stepDataDao.deleteForGeRecordData(recordTime.time)
            }
            1 -> {
                AppDatabase.getInstance().sleepDataDao.deleteForGeRecordData(recordTime.time)
            }
            2 -> {
                AppDatabase.getInstance().heartRateDataDao.deleteForGeRecordData(recordTime.time)
                LogHelper.log(TAG, "handleHealthEmptyData recordDate.time ${recordTime.time}")
                liveDataRealHeart.value = RealHeart()
            }
            4 -> {
                AppDatabase.getInstance().spo2Dao.deleteForGeRecordData(recordTime.time)
                liveDataSpo2.value = Pair(0, Date(0))
            }
        }
    }

    internal fun syncAllDeviceData() {
        // Both an available device and initialised watch data are required. Otherwise nothing is
        // synced.
        if (!isDeviceAvailable()) return
        if (!WatchDataHelper.hasInitSuccess) return
        LogWrapper.logInfo(TAG, "syncDeviceAllData() 同步所有数据")

        syncWatchHistoryData()
    }

    /**
     * 下拉刷新首页数据
     */
    fun refreshDataRefresh() {
        // Without a device, posts a not-connected response and skips the sync. Otherwise it stamps
        // dateLiveData on the main thread and runs a full sync.
        if (!isDeviceAvailable()) {
            liveDataDeviceConnect.postValue(DeviceResponseDate(false, true, "设备未连接"))
            return
        }
        dateLiveData.value = Date()
        syncAllDeviceData()
    }

}
