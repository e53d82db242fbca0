/*
 * Only logs a fixed message for a login token flow error. The exception itself is neither logged
 * nor rethrown, and nothing is emitted to the collector.
 */
package com.caldatro.module_login.viewmodel

import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_login.bean.TokenBean
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.utils.getLogTag
import kotlinx.coroutines.flow.FlowCollector

suspend fun loginSetTokenCatch(collector: FlowCollector<ApiLsResponse<TokenBean>>, e: Throwable){
    /* 这里的捕获是捕获上游flow抛出的异常的
       catch不能够捕获自己发射过程中的异常
     */
    LogUtil.log(collector.getLogTag(), "登录异常Caught exception")
}
