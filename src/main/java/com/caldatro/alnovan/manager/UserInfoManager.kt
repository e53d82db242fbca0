/*
 * Keeps the user's profile in memory, loaded from DatabaseRepo on first use, and gives goal values
 * with defaults of 8000 steps, 300 kcal and 30 minutes. The singleton registers itself with
 * EventBus when it is built, so each UserInfoUpdateEvent writes the cached profile back to the
 * database. Setting a null user removes the watch's Bluetooth bond, clears the device a second
 * later and resets DatabaseManager. updateTargets edits the cached profile and pushes the values
 * to the IUserInfo service found through ARouter.
 */
package com.caldatro.alnovan.manager

import android.os.Handler
import app.common.MmkvStore
import app.data.repo.DatabaseManager
import app.data.repo.DatabaseRepo
import app.data.repo.EntityMapper
import app.logging.BluetoothUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.AppDatabase
import com.caldatro.alnovan.bean.UserInfo
import com.caldatro.alnovan.event.UserInfoUpdateEvent
import com.caldatro.alnovan.service.watch.WatchComService
import com.caldatro.lib_service.IUserInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 用户信息管理器
 */
class UserInfoManager {

    /**
     * The cached profile is read directly by the kcal and sport-time getters, while getStepTarget
     * goes to the database instead.
     */
    private var userInfo: UserInfo? = null

    /**
     * Since the instance is lazy, events posted before the first getInstance call are not
     * received.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * The cached user changed: it is written to the logged-in user's database, which the target
     * screens, the home cards and a next start read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoUpdate(event: UserInfoUpdateEvent) {
        // The event's own content is not read. The cached object is what gets saved, and nothing
        // is written while the cache is null.
        userInfo?.let { AppDatabase.getInstance().userInfoDao.insert(EntityMapper.toUserInfoTable(it)) }
    }

    companion object {
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserInfoManager() }

        @JvmStatic
        fun getInstance(): UserInfoManager = instance.value

        /**
         * 清除设备数据
         */
        @JvmStatic
        fun clearWatchDevice(watchComService: WatchComService) {
            watchComService.clearDevice("setUserInfo")
        }
    }

    /**
     * 获取运动时间目标值，如果未设置则返回默认值30分钟
     */
    @JvmName(name = "getSportTimeTargetOrDefault")
    fun getSportTimeTargetOrDefault(): Int {
        val sportTimeTarget = userInfo?.sportTimeTarget ?: 0
        // Zero counts as unset: a stored 0 gives 30, and 45 stays 45.
        return if (sportTimeTarget == 0) 30 else sportTimeTarget
    }
    
    /**
     * 获取卡路里目标值，用户信息为空时返回默认值300卡
     */
    @JvmName(name = "getKcalTargetOrDefault")
    fun getKcalTargetOrDefault(): Int {
        // Only a missing profile falls back here, so a stored 0 is returned as 0.
        return userInfo?.kcalTarget ?: 300
    }
    
    /**
     * 获取步数目标值，从数据库读取
     */
    @JvmName(name = "getStepTarget")
    fun getStepTarget(): Int {
        // The target is held as text and parsed, and it falls back to 8000 when the row or the
        // value is missing.
        return DatabaseRepo.getUserInfo()?.stepTarget?.toInt() ?: 8000
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(): UserInfo? {
        try {
            // Loads only once. If there is no row, the cache stays null and the next call queries
            // again.
            if (userInfo == null) {
                val userTable = DatabaseRepo.getUserInfo()
                userInfo = if (userTable != null) EntityMapper.toUserInfo(userTable) else null
            }
        } catch (e: Exception) {
            // Error loading user info from database
        }
        // After a swallowed exception this is whatever the cache held, null on a first load.
        return userInfo
    }

    /**
     * 检查是否已登录
     */
    @JvmName(name = "isLoggedIn")
    fun isLoggedIn(): Boolean {
        // A null or empty token means not logged in.
        return MmkvStore.getString("accessToken")?.isNotEmpty() == true
    }

    /**
     * 设置用户信息
     */
    fun setUserInfo(userInfo: UserInfo?) {
        this.userInfo = userInfo
        // A null user is the logout path.
        if (userInfo == null) {
            val mApp = HyApplication.getInstance()
            val watchComService = mApp.watchBleComService
            if (watchComService != null) {
                // 解除配对并清除配置
                watchComService.boundedDevice?.let { device ->
                    BluetoothUtils.removeBondByAddress(device.address)
                }

                // Handler() binds to the calling thread's Looper, so this path needs a thread that
                // has one. The device is cleared 1000 ms after the unbond request.
                Handler().postDelayed({
                    clearWatchDevice(watchComService)
                }, 1000)
            }
            
            // Runs whether or not the Bluetooth service exists.
            DatabaseManager.getInstance().resetState()
        }
    }

    /**
     * 更新用户目标值并同步到服务
     */
    fun updateTargets(stepTarget: Int, kcalTarget: Int, sportTimeTarget: Int) {
        // Only applied when a profile is cached. Zero inputs become 8000 (stored as text), 300 and
        // 30.
        userInfo?.apply {
            this.stepTarget = if (stepTarget == 0) "8000" else stepTarget.toString()
            this.kcalTarget = if (kcalTarget == 0) 300 else kcalTarget
            this.sportTimeTarget = if (sportTimeTarget == 0) 30 else sportTimeTarget
        }
        
        // 同步到外部服务
        ARouter.getInstance().navigation(IUserInfo::class.java).apply {
            // The call still runs with no cached profile, and each argument is then the text
            // "null", since toString on a null receiver yields that.
            updateTargetUserInfo(
                userInfo?.stepTarget.toString(),
                userInfo?.kcalTarget.toString(),
                userInfo?.sportTimeTarget.toString()
            )
        }
    }
}
