/*
 * Exposes the SportApiService calls for the record list, totals, latest upload timestamps, weather
 * and data upload, and passes each request map unchanged into the base class's executeHttp. It
 * holds no service field. Every request calls getService inside its executeHttp block, so each
 * call uses whatever country_domain value is stored at that moment.
 */
package com.caldatro.hayloufun.sport.repository

import app.common.MmkvStore
import net.jalvovia.config.EmptyOkHttpConfigB
import com.caldatro.hayloufun.sport.bean.SportUploadTimestampBean
import com.caldatro.hayloufun.sport.net.SportApiService
import com.caldatro.lib_common.bean.WeatherData
import com.caldatro.lib_service.bean.SportRecordResponse
import com.caldatro.lib_service.bean.SportRecordTotal
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse

class SportRepository : BaseRepository() {

    /**
     * Reads country_domain from MmkvStore again on each call, unlike the field in
     * SportDetailRepository, which reads it only once when built.
     */
    fun getService(): SportApiService =
        EmptyOkHttpConfigB.getService(
            SportApiService::class.java,
            MmkvStore.getString("country_domain")
        )

    /**
     * 获取运动记录
     */
    suspend fun getSportRecord(params: Map<String, Any>): ApiLsResponse<ArrayList<SportRecordResponse>> {
        return executeHttp {
            getService().getSportRecord(params)
        }
    }

    /**
     * 获取运动统计
     */
    suspend fun getSportRecordTotal(params: Map<String, Any>): ApiLsResponse<SportRecordTotal> {
        return executeHttp {
            getService().getSportRecordTotal(params)
        }
    }

    /**
     * 获取云端最新上报时间戳
     */
    suspend fun getUploadTimestamp(params: Map<String, Any>): ApiLsResponse<List<SportUploadTimestampBean>> {
        return executeHttp {
            getService().getUploadTimestamp(params)
        }
    }

    /**
     * 获取天气数据
     */
    suspend fun getWeatherList(params: Map<String, Any>): ApiLsResponse<WeatherData> {
        // This is the only call here that keeps API errors quiet.
        return executeHttp(showApiErrors = false) {
            getService().getWeatherList(params)
        }
    }

    /**
     * 上传运动数据
     */
    suspend fun uploadSportDetail(params: Map<String, Any>): ApiLsResponse<String> {
        // Uses the same collectData endpoint as SportDetailRepository.uploadSportDetail, with the
        // same request map and response type.
        return executeHttp {
            getService().uploadSportData(params)
        }
    }

}
