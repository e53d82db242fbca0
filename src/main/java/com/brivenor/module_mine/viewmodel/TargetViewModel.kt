/*
 * Pushes the user's fitness targets and profile to two places: the server, through a map of
 * changed fields sent to the repository, and the paired watch, over BLE. The step, calorie and
 * active-time setters change the cached user info and post a UserInfoUpdateEvent. They then call
 * updateWatchTarget, which builds a SportTarget plus DeviceParams from that cached info and the
 * stored watch data. Whether the target is saved back to UserInfoManager depends on how the BLE
 * request ends and on whether the call came from a watch sync.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.viewModelScope
import app.common.MmkvStore
import app.log.LogWrapper
import com.brivenor.module_mine.repository.MineRepository
import com.caldatro.alnovan.event.UserInfoUpdateEvent
import com.caldatro.alnovan.ext.DeviceAvailableException
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import org.greenrobot.eventbus.EventBus

open class TargetViewModel(application: Application) : BaseViewModel(application) {

    // 使用懒加载
    private val repository: MineRepository by lazy { MineRepository() }

    /**
     * 更新用户信息, 只提交非空/非零的字段
     */
    suspend fun customerUpdateInfo(
        nickName: String? = "", // 名字
        avatar: String? = "",// 头像地址
        sex: Int = 0,//性别
        stature: Int = 0,//身高
        weightTarget: Float = 0f,//体重
        stepTarget: String? = "",//步数目标
        kcalTarget: String? = "",//能量目标
        sportTimeTarget: String? = "",//运动时间获得目标
        birth: Long = 0,//生日日期long
    ): ApiLsResponse<String> {
        // Only fields that were actually given go into the map, so the defaults mean "leave
        // unchanged". For example, customerUpdateInfo(weightTarget = 62.5f) sends just
        // {"weightTarget": 62.5}.
        val params = ArrayMap<String, Any>()

        if (!nickName.isNullOrEmpty()) params["nickName"] = nickName  //修改 名字
        if (!avatar.isNullOrEmpty()) params["avatar"] = avatar  //修改头像
        // Zero counts as unset, so a sex or stature of 0 can never be sent; the same holds for
        // weightTarget 0f and birth 0 below.
        if (sex != 0) params["sex"] = sex  //性别
        if (stature != 0) params["stature"] = stature //身高
        if (weightTarget != 0f) params["weightTarget"] = weightTarget  //体重信息
        if (!stepTarget.isNullOrEmpty()) params["stepTarget"] = stepTarget  //步数目标
        if (!kcalTarget.isNullOrEmpty()) params["kcalTarget"] = kcalTarget  //能量目标
        if (!sportTimeTarget.isNullOrEmpty()) params["sportTimeTarget"] = sportTimeTarget  //运动时长
        if (birth != 0L) params["birth"] = birth //生日

        return repository.updateUserInfo(params)
    }

    /**
     * Each missing or unparsable user field falls back to a default: age 18, weight 55, steps
     * 8000, height 170, sex 1. Weight is parsed as a float and then truncated, so "60.8" becomes
     * 60.
     */
    private fun buildDeviceParams(): DeviceParams {
        val userInfo = UserInfoManager.getInstance().getUserInfo()
        val age = userInfo?.age ?: 18
        val weight = userInfo?.weight?.toFloatOrNull()?.toInt() ?: 55
        val userTarget = userInfo?.stepTarget?.toIntOrNull() ?: 8000
        val height = userInfo?.stature?.toIntOrNull() ?: 170
        val watchData = WatchDataHelper.getWatchData()
        val raiseWristScreenEnable = watchData.raiseWristScreenEnable
        val screenBrightDur = watchData.screenBrightDur
        val sex = userInfo?.sex?:1
        return DeviceParams(
            height = height, weight = weight, brightenScreenTime = screenBrightDur,
            targetSteps = userTarget, enableScreenWhenWristUp = raiseWristScreenEnable,
            age = age, sex = sex
        )
    }

    /**
     * 更新运动时长目标
     */
    open fun updateSportTimeTarget(sportTimeTarget: Int) {
        // The cache is changed and the event posted only when user info exists. updateWatchTarget
        // is still called, but its coroutine exits early if the info is still null.
        UserInfoManager.getInstance().getUserInfo()?.let {
            it.sportTimeTarget = sportTimeTarget
            EventBus.getDefault().post(UserInfoUpdateEvent())
        }
        updateWatchTarget()
    }

    /**
     * 更新能量目标
     */
    open fun updateKcalTarget(kcalTarget: Int) {
        UserInfoManager.getInstance().getUserInfo()?.let {
            it.kcalTarget = kcalTarget
            EventBus.getDefault().post(UserInfoUpdateEvent())
        }
        updateWatchTarget()
    }

    /**
     * 体重存储
     */
    open fun updateWeightTarget(height: Float) {
        // The value is written to MMKV before the server request is launched, so the local copy
        // does not depend on that request.
        MmkvStore.put("target_weight", height)
        launchWithLoading(
            block = {
                customerUpdateInfo(
                    weightTarget = height
                )
            },
            success = {
            }
        )
    }

    /**
     * 步数目标修改
     */
    open fun updateStepTarget(stepTarget: Int) {
        UserInfoManager.getInstance().getUserInfo()?.let {
            // Kept as a string; updateWatchTarget parses it back with toIntOrNull and uses 8000 if
            // parsing fails.
            it.stepTarget = stepTarget.toString()
            EventBus.getDefault().post(UserInfoUpdateEvent())
        }
        updateWatchTarget()
    }

    /**
     * 写入到手表里面去
     */
    fun updateWatchTarget(isSyncFromWatch: Boolean = false, isShowLoading: Boolean = true) =
        viewModelScope.launch {

            // 手表是否支持设置运动目标
            val supportSportTarget =
                WatchDataHelper.getWatchData().watchConfig.isSupportSportTargetSetting
            // Requests a sync from the watch only when the caller asked for one and the watch
            // config supports setting sport targets.
            val syncTarget = isSyncFromWatch && supportSportTarget

            // Without cached user info, no BLE request is made and no loading is shown.
            val userInfo = UserInfoManager.getInstance().getUserInfo() ?: return@launch
            val target = SportTarget(
                targetSteps = userInfo.stepTarget?.toIntOrNull() ?: 8000,
                targetCal = userInfo.kcalTarget,
                targetActiveDuration = userInfo.sportTimeTarget,
                isSyncWatchSportTarget = syncTarget
            )

            bleRequest {
                // Loading is shown inside the flow block, so it appears only once the flow is
                // collected.
                if (isShowLoading) showLoading()
                getControlHelper()?.setSportTarget(target, buildDeviceParams())
            }.catch {
                    stopLoading()
                    LogWrapper.logDebug(
                        className,
                        "watchSportTarget error ======"
                    )

                    // After a failure, the target is still saved locally only for changes made on
                    // the phone whose error is DeviceAvailableException. Any other error, or any
                    // failure during a watch sync, leaves the stored targets as they were.
                    if (!isSyncFromWatch && it is DeviceAvailableException) {
                        // 手表不可用
                        // 手机更新运动目标不同步手表, 可用更新运动目标
                        saveSportTarget(target)
                    }
                }
                .collect {
                    stopLoading()
                    // 手机更新运动目标不同步手表, 可用更新运动目标
                    // 手表支持设置运动目标, 不同步设置运动目标, 可以更新目标
                    if (!isSyncFromWatch) {
                        saveSportTarget(target)
                    }
                }
        }

    /**
     * Copies the three target values into UserInfoManager. Steps already carry the 8000 fallback
     * applied when the SportTarget was built.
     */
    private fun saveSportTarget(target: SportTarget) {
        val targetSteps = target.targetSteps
        val targetCal = target.targetCal
        val targetActiveDuration = target.targetActiveDuration
        UserInfoManager.getInstance().updateTargets(
            targetSteps,
            targetCal,
            targetActiveDuration
        )
    }
}
