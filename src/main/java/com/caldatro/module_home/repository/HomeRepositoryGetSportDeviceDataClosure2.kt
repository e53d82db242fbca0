/*
 * Wraps the sport by-period query as an object usable wherever a suspend () -> ApiLsResponse
 * function is expected.
 */
package com.caldatro.module_home.repository

import com.caldatro.module_home.bean.SportDetailsBean
import com.brarivia.lib_base.entity.ApiLsResponse

class HomeRepositoryGetSportDeviceDataClosure2(
    private val repository: HomeRepository,
    private val params: MutableMap<String, Any>
) : suspend () -> ApiLsResponse<SportDetailsBean> {
    /**
     * Each call sends a new request with the stored params map, so any changes made to it later
     * are included.
     */
    override suspend fun invoke(): ApiLsResponse<SportDetailsBean> =
        repository.apiService.getSportDeviceData(params)
}
