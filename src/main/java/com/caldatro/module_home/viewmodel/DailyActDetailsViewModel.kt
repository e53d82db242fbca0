/*
 * Loads one day's step details for a detail screen and publishes them through stepLiveData. It
 * uses the locally stored record when one exists and falls back to a network query when it does
 * not. It also reads the sport target from a connected watch, but only when the watch config
 * supports target settings. That target's steps, calories and active duration are copied into the
 * cached user info, and an update event is then posted.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import app.device.util.LocalDateConverter
import app.health.HealthDataMapper
import app.health.HealthDeviceHelper
import app.log.DateUtils
import app.log.LogWrapper
import app.res3.StringResources
import com.caldatro.alnovan.event.UserInfoUpdateEvent
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.protocol.data.SportTarget
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import org.greenrobot.eventbus.EventBus
import java.util.Date

class DailyActDetailsViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Created lazily on first use, so constructing the view model does not build the repository
     * until a network query actually runs.
     */
    internal val repository by lazy { HomeRepository() }
    var stepLiveData = StateLiveData<StepDetailsBean.StepDetailsList>()
    val params = arrayListOf<KeyValueParam>()
    val dateHint: ObservableField<String>

    init {
        val daily_target_manage: String =
            application.getString(StringResources.home_daily_target_manage)
        val daily_date_help: String = application.getString(StringResources.home_daily_date_help)

        // Keys "1" and "2" label the two entries; the second entry shows the same string that
        // dateHint starts with.
        params.add(KeyValueParam("1", daily_target_manage))
        params.add(KeyValueParam("2", daily_date_help))

        // 日期帮助提示
        val date_help: String = application.getString(StringResources.home_daily_date_help)
        dateHint = ObservableField<String>(date_help)
    }

    fun loadStepData(date: Date) {
        // 先从数据库查询
        val stepDao = CommonUtil.getStepDataByKey(HealthDeviceHelper.formatDate(date, "yyyy-MM-dd"))
        // A local hit is delivered synchronously, wrapped as a success response, and no network
        // request is made for that day.
        if (stepDao != null) {
            LogWrapper.logDebug(className, "getStepDayData 数据库 $stepDao")
            val result = HealthDataMapper.toStepDetails(stepDao)
            stepLiveData.value = ApiSuccessResponse(result)
        } else {
            // 数据库无数据，请求网络
            val map = HashMap<String, Any>()
            // 构建参数
            // 毫秒时间戳 转 秒
            map["startDate"] = LocalDateConverter.startOfDay(LocalDateConverter.dateToLocalDate(date)).time / 1000
            // 毫秒时间戳 转 秒
            map["endDate"] = LocalDateConverter.endOfDay(LocalDateConverter.dateToLocalDate(date)).time / 1000
            map["deviceId"] = HealthDeviceHelper.getDeviceKey()
            map["timeZone"] = DateUtils.getCurrentTimeZone()

            launchWithLoading(block = { repository.getStepQueryByDay(map) }, success = {
                stepLiveData.value = it
                LogWrapper.logDebug(className, "getStepDayData 网络" + it.data)
            })
        }
    }

    /**
     * 同步手表运动数据
     */
    fun syncWatchSportTarget(): Job = launchWithLoadingHandling {
        // Watches without sport target support end the job at once and leave user info untouched.
        if (!WatchDataHelper.getWatchData().watchConfig.isSupportSportTargetSetting){
            return@launchWithLoadingHandling
        }

        val sportTarget = bleRequest {
            getControlHelper()?.setSportTarget(SportTarget(isSyncWatchSportTarget = true))
        }.catch {
            LogWrapper.logDebug(this@DailyActDetailsViewModel.className, "syncWatchSportTarget failed: $it")
        }
        sportTarget.collect {sport_target: SportTarget ->
            LogWrapper.logDebug(this@DailyActDetailsViewModel.className, sport_target.toString())

            // If no user info is cached, the target is only logged, nothing is stored and no event
            // is posted.
            UserInfoManager.getInstance().getUserInfo()?.let {
                it.stepTarget = sport_target.targetSteps.toString()
                it.kcalTarget = sport_target.targetCal
                it.sportTimeTarget = sport_target.targetActiveDuration
                EventBus.getDefault().post(UserInfoUpdateEvent())
            }
        }
    }
}
