/*
 * Reports the watch currently bound over the app's BLE service, both as a hex code and as a model
 * name, and refreshes a cached device-model list from a remote service. updateDeviceInfoList
 * stores that list under the "DeviceList" key, and getBoundedDeviceModel reads it back, so model
 * lookup finds nothing until a list has been stored there. Both lookups match catalogue entries on
 * the bound device's type and pid. When the refresh matches the last-connected device, it also
 * rewrites the saved watch icon URLs and shape and emits a change signal.
 */
package com.caldatro.module_device.impl

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.AppDatabase
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_service.IDeviceProvider
import com.caldatro.module_device.entity.DeviceModelCache
import app.common.MmkvStore
import app.view.util.WatchInfoSaver
import app.device.util.DeviceInfo
import app.device.service.DeviceServiceProvider as DeviceServiceHolder

/**
 * <pre>
 * @use 设备服务impl,由ARouter注册实现
 * </pre>
 */
@Route(path = "/device/deviceProvider")
class DeviceProviderImpl : IDeviceProvider {
    /**
     * Empty, so no setup is required before calling the other methods.
     */
    override fun init(context: Context?) {
    }

    /**
     * Gives type and pid in lowercase hex, each padded to at least two digits and joined by "_",
     * so type 26 with pid 3 gives "1a_03"; returns "" when there is no service or no bound device.
     */
    override fun getBoundedDeviceCode(): String {
        HyApplication.mApp.watchBleComService?.let { service ->
            service.boundedDevice?.let { boundedDevice ->
                val type = boundedDevice.type
                val pid = boundedDevice.pid
                val typeHex = type.toString(16).padStart(2, '0')
                val pidHex = pid.toString(16).padStart(2, '0')

                return "${typeHex}_${pidHex}"
            }
        }

        return ""
    }

    override fun getBoundedDeviceModel(): String {
        HyApplication.mApp.watchBleComService?.let { service ->
            service.boundedDevice?.let { boundedDevice ->
                val type = boundedDevice.type
                val pid = boundedDevice.pid

                // Only the first entry whose deviceType is "WATCH" (any case) is searched, and the
                // first code matching both type and pid supplies the model.
                val cache = MmkvStore.getParcelable("DeviceList", DeviceModelCache::class.java)
                cache?.let { cache ->
                    cache.deviceModelList?.firstOrNull { it.deviceType.equals("WATCH", true) }?.let { deviceModel ->
                        deviceModel.list?.firstOrNull {
                            // The cached code is parsed as "type_pid" in hex with a leading "0x"
                            // stripped from each half; a code missing "_" throws IndexOutOfBounds and a non-hex
                            // half throws NumberFormatException, neither caught.
                            val split = it.deviceCode.split("_")
                            val codeType = split[0].replace("0x", "").toInt(16)
                            val codePid = split[1].replace("0x", "").toInt(16)
                            type == codeType && pid == codePid
                        }?.deviceModel?.let {
                            // A non-local return from inside the let chain, so the fallback below
                            // is skipped.
                            return it
                        }
                    }
                }
            }
        }

        // Reached when there is no service, no bound device, no cached list, no watch entry or no
        // matching code.
        return ""
    }

    override suspend fun updateDeviceInfoList() {
        val param = mutableMapOf<String, Any>().apply {
            put("appId", DeviceInfo.getAppId())
            put("oemId", DeviceInfo.getPlatformTag())
        }
        // Any exception from the request becomes null, so the method returns without touching the
        // stored list.
        try {
            DeviceServiceHolder.deviceService.getBindDeviceList(param)
        } catch (e: Exception) {
            null
        }?.let { response ->
            val data = response.data
            // A missing or empty list leaves the previous cache in place.
            if (data != null && data.isNotEmpty()) {
                MmkvStore.put("DeviceList", DeviceModelCache(data))
                // Only the device found in the database by the saved last-connected MAC gets its
                // display data refreshed.
                MmkvStore.getString("last_connect_mac")?.let { mac ->
                    AppDatabase.getInstance().boundedDeviceDao.getFirstBoundDeviceByMac(mac)?.let { boundedDevice ->
                        // 通过type、pid判断是否相同，相同时设置数据
                        response.data?.let { data ->
                            for (dataItem in data) {
                                // Unlike getBoundedDeviceModel, this comparison is case-sensitive.
                                if (dataItem.deviceType == "WATCH") {
                                    for (deviceModelDetail in dataItem.list) {
                                        // As in getBoundedDeviceModel, a leading "0x" is stripped
                                        // from each half before hex parsing, so both "0x1A_0x03"
                                        // and "1A_03" give type 26, pid 3; a code without "_" or
                                        // with non-hex text throws here.
                                        val pType: Int = deviceModelDetail.deviceCode.split("_").get(0).replace("0x", "").toInt(16)
                                        val pid: Int = deviceModelDetail.deviceCode.split("_").get(1).replace("0x", "").toInt(16)

                                        if (boundedDevice.type == pType && boundedDevice.pid == pid) {
                                            // Each matching model rewrites the shared watch info,
                                            // saves it and emits "" to notify collectors, so
                                            // several matches would each save and emit in turn.
                                            val watchInfoData = WatchDataHelper.getWatchInfoData()

                                            watchInfoData.watchIcon.let {
                                                // Missing image URLs are stored as empty strings
                                                // rather than null.
                                                it.smallIconUrl = deviceModelDetail.deviceImg1 ?: ""
                                                it.largeIconUrl = deviceModelDetail.deviceImg2 ?: ""

                                                // "SQUARE" maps to shape 1; any other value,
                                                // including null, maps to 0.
                                                watchInfoData.watchShapeType = if (deviceModelDetail.deviceShape == "SQUARE") {
                                                    1
                                                } else {
                                                    0
                                                }
                                            }

                                            WatchInfoSaver.save(watchInfoData)
                                            WatchDataHelper.watchInfoChange.emit("")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Returns once the list is cached, whether or not a bound device matched.
                return
            }
        }
    }

    companion object {}
}
