/*
 * Fetches one sport record's detail and uploads sport data through SportApiService, passing each
 * request map unchanged into the base class's executeHttp and returning its ApiLsResponse.
 */
package com.caldatro.hayloufun.sport.repository

import app.common.MmkvStore
import net.jalvovia.config.EmptyOkHttpConfigB
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.net.SportApiService
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse

class SportDetailRepository : BaseRepository() {
    /**
     * Built once per instance, so the country_domain value read here stays fixed for the life of
     * this repository.
     */
    val service: SportApiService = EmptyOkHttpConfigB.getService(
        SportApiService::class.java,
        MmkvStore.getString("country_domain")
    )

    /**
     * 获取运动详情
     */
    suspend fun getSportDetail(params: Map<String, String>): ApiLsResponse<SportRunningData> {
        return executeHttp {
            service.getSportDetail(params)
        }
    }

    suspend fun uploadSportDetail(params: Map<String, Any>): ApiLsResponse<String> {
        return executeHttp {
            service.uploadSportData(params)
        }
    }
}
