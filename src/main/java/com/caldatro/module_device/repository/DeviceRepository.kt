/*
 * Wraps the bound-device list, seven-day weather and bind-info upload calls of DeviceService in
 * BaseRepository.executeHttp, so each returns an ApiLsResponse. One service instance serves all
 * three.
 */
package com.caldatro.module_device.repository

import app.common.MmkvStore
import app.device.service.DeviceServiceProvider as DeviceServiceHolder
import com.caldatro.lib_common.bean.WeatherData
import com.caldatro.module_device.entity.DeviceModel
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse

class DeviceRepository : BaseRepository() {

    /**
     * The country_domain value is read once, when the repository is built, so a later change to it
     * does not reach an existing instance. The property is public so other code can call the
     * service directly.
     */
    val deviceService: DeviceService = DeviceServiceHolder.getService(
        DeviceService::class.java,
        MmkvStore.getString("country_domain")
    )

    suspend fun getDeviceTypeList(param: MutableMap<String, Any>): ApiLsResponse<List<DeviceModel>> =
        executeHttp { deviceService.getBindDeviceList(param) }

    suspend fun getWeatherList(param: MutableMap<String, Any>): ApiLsResponse<WeatherData> {
        return executeHttp { deviceService.getWeatherList(param) }
    }

    suspend fun uploadDeviceInfo(param: MutableMap<String, Any>): ApiLsResponse<String> {
        return executeHttp { deviceService.uploadDeviceBindInfo(param) }
    }
}
