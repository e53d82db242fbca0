/*
 * Maps the watch bound to the app's Bluetooth service to a model name and says whether that model
 * is in the LS02 series. getCurrentDeviceModel turns the bound device's type id into a name
 * through CommonUtil.deviceTypeNames, then joins that name with the model id to look up
 * CommonUtil.watchModelNames.
 */
package com.caldatro.alnovan.manager

import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.utils.CommonUtil

/**
 * 设备相关管理器
 */
class DeviceManager {

    companion object {
        /**
         * Built on the first getInstance call, with creation locked so that concurrent callers get
         * the same object.
         */
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeviceManager() }
        
        @JvmStatic
        fun getInstance(): DeviceManager = instance.value
    }
    
    /**
     * 获取设备型号名称
     */
    fun getDeviceModelName(deviceType: String?, modelId: Int): String? {
        if (deviceType.isNullOrEmpty()) return null
        // The type name is followed directly by the id, e.g. type "W" and model 5 give the key
        // "W5".
        val key = "$deviceType$modelId"
        return CommonUtil.watchModelNames[key]
    }
    
    /**
     * 获取设备类型名称
     */
    fun getDeviceTypeName(deviceTypeId: Int): String? {
        return CommonUtil.deviceTypeNames[deviceTypeId]
    }
    
    /**
     * 获取当前设备型号
     */
    fun getCurrentDeviceModel(): String? {
        // Gives an empty string when there is no service or no bound device, but null when the
        // type or model lookup misses.
        val watchComService = HyApplication.mApp.watchBleComService ?: return ""
        
        val boundedDevice = watchComService.boundedDevice
        if (boundedDevice == null) return ""
        
        val (_, _, deviceTypeId, modelId) = boundedDevice
        return getDeviceModelName(getDeviceTypeName(deviceTypeId), modelId)
    }
    
    /**
     * 是否是LS02系列设备
     */
    fun isLs02Series(): Boolean {
        // Each comparison asks for the current model again, and any other result, including empty
        // or null, counts as not in the series.
        return android.text.TextUtils.equals(getCurrentDeviceModel(), "LS02")
                || android.text.TextUtils.equals(getCurrentDeviceModel(), "LS04")
                || android.text.TextUtils.equals(getCurrentDeviceModel(), "LS05")
    }
    
    /**
     * 是否是LS02系列设备
     */
    @JvmName(name = "isLs02SeriesCompat")
    fun isLs02SeriesCompat(): Boolean = isLs02Series()
    
    /**
     * 检查是否是支持的设备类型
     */
    fun isSupportedDevice(): Boolean {
        return true
    }
}
