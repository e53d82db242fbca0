/*
 * Exposes the config, menstrual-record and symptom endpoints as suspend calls. Each method passes
 * its optional parameter map to the matching apiService call, runs that call through the inherited
 * executeHttp, and returns the resulting ApiLsResponse.
 */
package com.caldatro.module_home.repository

import app.common.MmkvStore
import app.gps.GpsServices
import com.caldatro.module_home.bean.WomanConfigBean
import com.caldatro.module_home.bean.WomanMenstrualBean
import com.caldatro.module_home.bean.WomanSymptomBean
import com.caldatro.module_home.bean.WomanSymptomSaveBean
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse

class WomanRepository : BaseRepository() {

    /**
     * This is built once, when the repository is constructed, from the domain stored under
     * country_domain at that moment. It is internal so the closure classes beside it can reach the
     * same service.
     */
    internal val apiService = GpsServices.getService(
        ApiService::class.java,
        MmkvStore.getString("country_domain")
    )


    suspend fun getConfig(params: Map<String, Any>?): ApiLsResponse<WomanConfigBean> {
        return executeHttp { apiService.getConfig(params) }
    }

    suspend fun saveConfig(params: Map<String, Any>?): ApiLsResponse<String> {
        return executeHttp { apiService.saveConfig(params) }
    }

    suspend fun getMenstrual(params: Map<String, Any>?): ApiLsResponse<List<WomanMenstrualBean>> {
        return executeHttp { apiService.getMenstrual(params) }
    }

    /**
     * Unlike getMenstrual, this call types its payload as a plain String rather than a list of
     * beans.
     */
    suspend fun getMenstrualAll(params: Map<String, Any>?): ApiLsResponse<String> {
        return executeHttp { apiService.getMenstrualAll(params) }
    }

    suspend fun getSymptoms(params: Map<String, Any>?): ApiLsResponse<List<WomanSymptomSaveBean>> {
        return executeHttp { apiService.getSymptoms(params) }
    }

    suspend fun getSymptomsConfig(params: Map<String, Any>?): ApiLsResponse<List<WomanSymptomBean>> {
        return executeHttp { apiService.getSymptomsConfig(params) }
    }

    suspend fun saveSymptoms(params: Map<String, Any>?): ApiLsResponse<String> {
        return executeHttp { apiService.saveSymptoms(params) }
    }
}
