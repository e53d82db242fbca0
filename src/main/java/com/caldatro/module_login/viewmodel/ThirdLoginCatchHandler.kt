/*
 * Handles an exception from the login flow by logging it under the collector's tag; it neither
 * rethrows nor emits, so the flow then completes.
 */
package com.caldatro.module_login.viewmodel

import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_login.bean.TokenBean
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.utils.getLogTag
import kotlinx.coroutines.flow.FlowCollector

internal class ThirdLoginCatchHandler {
    suspend operator fun invoke(`$this$catch`: FlowCollector<ApiLsResponse<TokenBean>>, e: Throwable) {
        LogUtil.log(`$this$catch`.getLogTag(), "登录异常Caught exception")
    }
}
