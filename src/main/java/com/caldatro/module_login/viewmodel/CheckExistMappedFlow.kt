/*
 * Maps a flow of domains to a flow of check responses. Collecting it collects the domain flow, so
 * nothing is requested until a collector arrives, and each new collection runs the requests again.
 */
package com.caldatro.module_login.viewmodel

import com.caldatro.lib_common.bean.AppDomain
import com.brarivia.lib_base.entity.ApiLsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckExistMappedFlow(private val flow: Flow<AppDomain>,private val map: Map<String, Any>) : Flow<ApiLsResponse<String>> {

    override suspend fun collect(collector: FlowCollector<ApiLsResponse<String>>) {
        flow.collect(
            CheckExistMappedCollector(
                collector,
                map
            )
        )
    }
}
