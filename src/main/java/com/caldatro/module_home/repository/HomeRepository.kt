/*
 * Forwards parameter maps to a remote API for user info updates, heart rate, sleep, blood oxygen
 * and step data, upload timestamps and watch data upload. Each method wraps a single ApiService
 * call in executeHttp from BaseRepository and returns whatever executeHttp returns for it. All
 * calls go through the one ApiService held by the instance.
 */
package com.caldatro.module_home.repository

import app.common.MmkvStore
import app.gps.GpsServices
import com.brarivia.lib_base.base.BaseRepository

class HomeRepository : BaseRepository() {

    /**
     * Set when the repository is constructed, using the domain stored under "country_domain" in
     * MmkvStore, so later changes to that stored value do not reach an existing instance.
     */
    internal val apiService: ApiService = GpsServices.getService(
        ApiService::class.java,
        MmkvStore.getString("country_domain")
    )


    /** 更新用户信息*/
    suspend fun customerUpdateInfo(baseInfoParam: MutableMap<String, Any>) = executeHttp {
       // The map goes to the service as given, so the caller decides its keys and values.
       return@executeHttp apiService.customerUpdateInfo(baseInfoParam)
    }

    /** 心率数据*/
    suspend fun getHeartDeviceData(period: MutableMap<String, Any>) = executeHttp {
        // The device-data methods take a map named period, while the by-day and calendar methods
        // take a map named param.
        return@executeHttp apiService.getHeartDeviceData(period)
    }

    ///查询心率单日数据
    suspend fun getHrmQueryByDay(param: MutableMap<String, Any>) =
        executeHttp { apiService.getHrmQueryByDay(param) }

    ///查询心率日历数据
    suspend fun getHrmQueryCalendar(param: MutableMap<String, Any>) =
        executeHttp { apiService.getHrmQueryCalendar(param) }

    /** 睡眠数据*/
    suspend fun getSleepDeviceData(period: MutableMap<String, Any>) = executeHttp {
        return@executeHttp apiService.getSleepDeviceData(period)
    }

    ///查询睡眠单日数据
    suspend fun getSleepQueryByDay(param: MutableMap<String, Any>) =
        executeHttp { apiService.getSleepQueryByDay(param) }

    ///查询睡眠日历数据
    suspend fun getSleepQueryCalendar(param: MutableMap<String, Any>) =
        executeHttp { apiService.getSleepQueryCalendar(param) }

    /** 血氧数据*/
    suspend fun getSpo2DeviceData(period: MutableMap<String, Any>) = executeHttp {
        return@executeHttp apiService.getSpo2DeviceData(period)
    }

    ///查询血氧单日数据
    suspend fun getSpo2QueryByDay(param: MutableMap<String, Any>) =
        executeHttp { apiService.getSpo2QueryByDay(param) }

    ///查询血氧日历数据
    suspend fun getSpo2QueryCalendar(param: MutableMap<String, Any>) =
        executeHttp { apiService.getSpo2QueryCalendar(param) }

    /** 步数数据*/
    suspend fun getStepDeviceData(period: MutableMap<String, Any>) = executeHttp {
        // Like every method here, it adds no parameter checks or defaults before the service call.
        return@executeHttp apiService.getStepDeviceData(period)
    }

    ///查询步数单日数据
    suspend fun getStepQueryByDay(param: MutableMap<String, Any>) =
        executeHttp { apiService.getStepQueryByDay(param) }

    ///查询步数日历数据
    suspend fun getStepQueryCalendar(param: MutableMap<String, Any>) =
        executeHttp { apiService.getStepQueryCalendar(param) }

    ///查询数据上传时间戳
    suspend fun getUploadTimestamp(param: MutableMap<String, Any>) =
        executeHttp { apiService.getUploadTimestamp(param) }

    ///上传手表数据
    suspend fun uploadWatchData(param: MutableMap<String, Any>) =
        executeHttp { apiService.uploadWatchData(param) }

}
