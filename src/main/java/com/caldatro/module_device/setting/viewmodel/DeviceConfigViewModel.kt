/*
 * Holds a watch's settings screen state as LiveData fields and runs each settings action as a
 * coroutine through launchWithLoadingHandling. Most setters hand their work to separate closure or
 * collector classes, and several of those receive this view model instance. Once started, the BLE
 * connection observer copies each state into bleConnState. Every state at or above CONNECTED_IDLE
 * starts a firmware update check, whose result lands in otaInfo. Unbinding and factory reset both
 * end in clearDeviceData, which wipes database rows, cached watch data and, when unbinding, the
 * service's device.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.data.repo.DatabaseRepo
import app.log.DeviceInfoHelper
import app.log.LogWrapper
import com.blankj.utilcode.util.NetworkUtils
import com.caldatro.module_device.repository.DeviceRepository
import app.log.PermissionUtils2
import app.prefs.watch.WatchPrefs
import app.resources3.StringResources
import app.toast.ToastHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.caldatro.AppDatabase
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchConfigData
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.getLatestValue
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.entity.DeviceOtaInfo
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.ListDialReq
import com.caldatro.module_device.repository.DeviceService
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.data.bean.MenuBean
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch

/**
 * Shared by the device settings screens; the fields are plain MutableLiveData, so both the
 * closures and the screens can write them.
 */
class DeviceConfigViewModel(application: Application) : BaseViewModel(application) {
    val bleConnected = MutableLiveData<Boolean>()

    val wristEnabled = MutableLiveData<Boolean>()
    internal val batteryLevel = MutableLiveData<Int>()
    val notDisturbState = MutableLiveData<Boolean>()

    /**
     * Starts at DISCONNECTED so an observer attached before any state arrives still reads a
     * defined value instead of null.
     */
    internal val bleConnState = MutableLiveData<Int>().apply {
        value = WatchConstant.WatchBleState.DISCONNECTED
    }
    val otaInfo = MutableLiveData<DeviceOtaInfo>()
    val lordanixDufMode = MutableLiveData<Boolean>()

    // 手表设置项
    internal val watchData: WatchConfigData = WatchDataHelper.getWatchData()
    val dialList = MutableLiveData<List<DialDetail>>()



    /**
     * The repository is built on first use, so a screen that never makes a network call never
     * creates it.
     */
    private val deviceApi by lazy { DeviceRepository().deviceService }
    val watchMenu  = MutableLiveData<MenuBean>()
    val nightSpo2Enabled = MutableLiveData<Boolean>()
    val msgNotifyEnabled = MutableLiveData<Boolean>()

    companion object {
    }



    // 获取表盘列表
    fun getPlateList(plateType: String = "") =
        launchWithLoadingHandling {
            // Any exception sets dialList to null, so observers can tell a failed request apart
            // from a successful response carrying an empty list.
            try {
                val response = deviceApi.getPlateList(
                    ListDialReq(
                        projectNo = DeviceInfoHelper.getFirmwareVersion(),
                        plateType = plateType
                    )
                )

                dialList.value = response.data

            } catch (e: Exception) {
                dialList.value = null
            }
        }



    /**
     * collect stays suspended for as long as the flow is active, so each new state is handled in
     * turn. Any state numerically at or above CONNECTED_IDLE re-runs the update check without
     * toasts, so repeated idle states trigger repeated checks.
     */
    private fun initBleStateObserver() = launchWithLoadingHandling {
        WatchDataHelper.connectStateObserver.collect {
            bleConnState.value = it
            if (it >= WatchConstant.WatchBleState.CONNECTED_IDLE) {
                checkDeviceFwUpdate()
            }
        }
    }

    /**
     * Calling this twice starts two collectors, and each one then triggers its own update checks.
     */
    fun startBleStateObserver() {
        initBleStateObserver()
    }

    /**
     * 更新电池电量
     */
    fun loadBatteryValue() =
        launchWithLoadingHandling {
            DeviceConfigViewModelLoadBatteryValueClosure().invoke()
        }

    /**
     * Runs on the IO dispatcher because of the database read, which is why the result goes through
     * postValue rather than value.
     */
    fun loadMsgNotifyState() = launchWithLoadingHandling(
        dispatcher = Dispatchers.IO,
    ) {
        val curDeviceAddress = WatchDataHelper.curDeviceAddressObServer.value
        val data = AppDatabase.getInstance().msgNotifyDao.getDataByMac(curDeviceAddress)
        // A missing row for the MAC gives null, and null == 1 is false, so an unknown device
        // counts as disabled; the switch is on only when the row is enabled and notification
        // listener access is granted.
        var enabled = data?.enable == 1
        val notificationListenerEnabled =
            PermissionUtils2.isNotificationListenerEnabled(getApplication())
        enabled = enabled && notificationListenerEnabled
        msgNotifyEnabled.postValue(enabled)
    }

    /**
     * 抬腕亮屏设置
     */
    fun raiseWristScreen(enable: Boolean) = launchWithLoadingHandling {
        DeviceConfigViewModelRaiseWristScreenClosure(enable, this@DeviceConfigViewModel).invoke()
    }

    /**
     * 勿扰模式设置
     */
    fun onNotDisturb() =
        launchWithLoadingHandling {
            bleRequest { DeviceConfigViewModelOnNotDisturbClosure1x1().invoke() }
                .collect(NotDisturbCollector(this@DeviceConfigViewModel))
        }

    /**
     * 亮屏时间设置
     */
    fun setBrightScreenTime(duration: Int) = launchWithLoadingHandling {
        DeviceConfigViewModelSetBrightScreenTimeClosure(duration, this@DeviceConfigViewModel).invoke()
    }

    /**
     * 久坐提醒
     */
    fun setLongSitRemind(
        startTime: String,
        endTime: String,
        enable: Boolean,
        noonNoReminderEnable: Boolean
    ) = launchWithLoadingHandling {
        DeviceConfigViewModelSetLongSitRemindClosure(startTime, enable, endTime, noonNoReminderEnable, this@DeviceConfigViewModel).invoke()
    }

    /**
     * 勿扰时段设置
     */
    fun setNotDisturb(startTime: String, endTime: String, enable: Boolean) = launchWithLoadingHandling {
        DeviceConfigViewModelSetNotDisturbClosure(enable, startTime, endTime, this@DeviceConfigViewModel).invoke()
    }

    /**
     * 设置24 小时制
     */
    fun setTimeFormat(is24HFormat: Boolean) = launchWithLoadingHandling {
        DeviceConfigViewModelSetTimeFormatClosure(is24HFormat, this@DeviceConfigViewModel).invoke()
    }
    fun readWatchMenu() = launchWithLoadingHandling {
        // Errors from the request flow are handled by the catch step before MenuCollector sees any
        // value.
        bleRequest { DeviceConfigViewModelReadWatchMenuClosure1x1().invoke() }
            .catch(DeviceConfigViewModelReadWatchMenuClosure1x2())
            .collect(MenuCollector(this@DeviceConfigViewModel))
    }

    fun setWatchMenu(menu: ByteArray) = launchWithLoadingHandling {
        DeviceConfigViewModelSetWatchMenuClosure(menu, this@DeviceConfigViewModel).invoke()
    }

    /**
     * 开启/关闭夜间SPO2自动监测
     */
    fun setNightSpo2AutoMonitor(enable: Boolean, callback: (enable: Boolean) -> Unit) =
        launchWithLoadingHandling {
            DeviceConfigViewModelSetNightSpo2AutoMonitorClosure(enable, callback).invoke()
        }

    // 解除绑定
    fun unBindDevice(device: BoundedDeviceTable) =
        launchWithLoadingHandling {
            DeviceConfigViewModelUnBindDeviceClosure(device, this@DeviceConfigViewModel).invoke()
        }

    /**
     * The checks run in order: network, then connection state, then power saving. The
     * missing-network toast appears even when showToast is false, while the connection-state
     * toasts appear only when it is true.
     */
    fun checkDeviceFwUpdate(showToast: Boolean = false) {
        if (!NetworkUtils.isConnected()) {
            ToastHelper.showToast(getStringRes(StringResources.net_un_available))
            return
        }
        val connectState = WatchDataHelper.connectStateObserver.getLatestValue()
        // The branches rely on the numeric order of the WatchBleState constants. Below CONNECTED
        // counts as not connected, and CONNECTED up to just before CONNECTED_VERIFY_SUCC counts as
        // connecting.
        if (connectState < WatchConstant.WatchBleState.CONNECTED) {
            if (showToast) {
                ToastHelper.showToast(getStringRes(StringResources.device_ota_update_not_connect))
            }
        } else if (connectState >= WatchConstant.WatchBleState.CONNECTED
            && connectState < WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC
        ) {
            if (showToast) {
                ToastHelper.showToast(getStringRes(StringResources.device_ota_update_connecting))
            }
        } else if (connectState >= WatchConstant.WatchBleState.CONNECTED_IDLE) {
            val powerSaveMode = WatchDataHelper.powerSaveModeObserver.getLatestValue()
            // When power save mode is 1, the check returns with no toast and leaves otaInfo
            // unchanged.
            if (powerSaveMode == 1) return

            // Exceptions are handled by the helper only when the user asked for feedback. For
            // example, fwVersion "ABC_V1.2.3" gives originVersion "V1.2.3", and a version with no
            // v or V is used whole. A blank versionNo falls back to originVersion.
            launchWithLoadingHandling(needHandleException = showToast,
                requestBlock = {
                    val watchFwInfo = WatchDataHelper.getWatchData().watchFwInfo
                    LogUtils.d("watchFwInfo", watchFwInfo.toString())
                    val fwVersion = watchFwInfo.fwVersion
                    val originVersion = fwVersion.substring(
                        if (fwVersion.contains("v", ignoreCase = true))
                            fwVersion.indexOf("v", startIndex = 0, ignoreCase = true) else 0
                    )
                    val versionNo1 =
                        watchFwInfo.versionNo.ifBlank { originVersion }
                    val params = mutableMapOf<String,Any>()
                    params.put("deviceId" ,DeviceInfoHelper.getDeviceTypePidMac())
                    params.put("projectNo" ,DeviceInfoHelper.getFirmwareVersion())
                    params.put("versionNo" ,versionNo1)
                    params.put("originVersionNo" ,originVersion)
                    params.put("imgVersion" ,watchFwInfo.uiVersion)
                    params.put("fontVersion" ,watchFwInfo.fontVersion)


                    deviceApi.checkOtaUpdate(
                        params
                    )
                },
                resultCallback = {
                    LogWrapper.logDebug(className, "deviceOtaInfo")
                    if (it.data == null && showToast) {
                        // Null data is treated as already up to date. otaInfo is still set to
                        // null, which clears any offer shown earlier.
                        ToastHelper.showToast(getStringRes(StringResources.device_ota_update_latest_tip))
                    }
                    otaInfo.value = it.data
                }
            )
        } else {
            // Reached for states from CONNECTED_VERIFY_SUCC up to just before CONNECTED_IDLE, when
            // the watch is still being read.
            if (showToast) {
                ToastHelper.showToast(getStringRes(StringResources.device_reading_data_later_tip))
            }
        }
    }

    fun refreshLordanixDufMode() {
        if (CommonUtil.isLs11Watch()) {
            // On other watch types the field is never written, so its observers get no value.
            lordanixDufMode.value = WatchPrefs.getBoolean("lordanix_duf_mode", false)
        }
    }

    /**
     * The database rows are cleared first, then the cached watch data and local data. The service
     * is told to drop the device only when isUnBind is true.
     */
    fun clearDeviceData(bleMac: String, isUnBind: Boolean = true) {
        // 清除绑定设备在数据库的数据
        DatabaseRepo.clearDeviceData(bleMac)
        // 清除本地缓存，重置设备信息
        WatchDataHelper.clearWatchData(isUnBind)
        CommonUtil.resetLocalData(false)
        if (isUnBind) {
            HyApplication.mApp.watchBleComService?.clearDevice("isUnBind")
        }
    }

    fun factoryReset() =
        launchWithLoadingHandling {
            // The device is read before the reset request is sent, so its address is still
            // available once the flow emits.
            val device = HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.bluetoothDevice
            bleRequest { DeviceConfigViewModelFactoryResetClosure1x1().invoke() }
                .catch(DeviceConfigViewModelFactoryResetClosure1x2()).collect {
                // Runs once for each value the reset flow emits, each time with isUnBind left at
                // its default of true.
                clearDeviceData(device?.address ?: "")
            }
        }

    /** Firmware info: the cached version is shown at once, otherwise it is read from the watch. */
    fun loadDeviceInfo() = launchWithLoadingHandling {
        // Receives the coroutine scope as well as the view model, so the closure can launch or
        // emit within this request.
        DeviceConfigViewModelGetDeviceFwInfoClosure(this@DeviceConfigViewModel).invoke(this)
    }

    /** Tells the screens watching the watch info to redraw from the saved data. */
    internal suspend fun showDeviceFwInfo() {
        // Emits the shared watchData object itself, so collectors read whatever the closures last
        // wrote into it.
        WatchDataHelper.watchInfoChange.emit(watchData)
    }

    /**
     * Returns the mutable LiveData itself, so callers can write to it as well as observe it.
     */
    fun getBleConnState(): MutableLiveData<Int> {
        return bleConnState
    }

    fun getBatteryLevel(): MutableLiveData<Int> {
        return batteryLevel
    }

    fun refreshBleConnState() {
        // 当前连接状态
        bleConnState.value = HyApplication.mApp.watchBleComService?.getmWatchBleControl()?.bleConnState
            ?: WatchConstant.WatchBleState.DISCONNECTED
    }

    /**
     * The state is refreshed synchronously first, so the update check below reads the observer's
     * latest connection state. The battery load runs in its own coroutine and is not awaited.
     */
    fun initState() {
        refreshBleConnState()
        loadBatteryValue()
        // 查询固件升级
        checkDeviceFwUpdate()
    }
}
