/*
 * Loads the feedback list and submits questions for the mine module, passing each parameter map to
 * MineApiService through the inherited executeHttp.
 */
package com.brivenor.module_mine.repository

import app.common.MmkvStore
import net.jalvovia.config.EmptyOkHttpConfigA as ServiceFactory
import com.brivenor.module_mine.bean.FeedbackInfo
import com.brivenor.module_mine.net.MineApiService
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse

class FeedbackRepository : BaseRepository() {
    /**
     * Created once per instance from the "country_domain" value that MmkvStore holds at
     * construction.
     */
    val apiService = ServiceFactory.getService(
        service = MineApiService::class.java,
        baseUrl = MmkvStore.getString("country_domain")
    )
    suspend fun getFeedbackList(params: HashMap<String, Any>): ApiLsResponse<List<FeedbackInfo>> {
        return executeHttp { apiService.getFeedbackList(params) }
    }

    suspend fun submitQA(params: HashMap<String, Any>): ApiLsResponse<String> {
        return executeHttp { apiService.submitQA(params) }
    }
}
