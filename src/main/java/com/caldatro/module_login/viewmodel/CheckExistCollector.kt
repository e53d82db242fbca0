/*
 * Handles each domain's existence-check result as it arrives. A success saves the responding url,
 * posts the data to failureLiveData, records a success entry and cancels the scope. A failure
 * records an error entry in checkExistResults, whose entries are Triples of success flag, error
 * code and message.
 */
package com.caldatro.module_login.viewmodel

import app.common.MmkvStore
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.utils.getLogTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * Cancelling scope on success stops the remaining domains only when the collection runs inside
 * that scope, which requestCheckExist arranges by passing itself.
 */
class CheckExistCollector(private val scope: CoroutineScope, private val model: LoginViewModel) :FlowCollector<ApiLsResponse<String>> {

    override suspend fun emit(value: ApiLsResponse<String>) {
        LogUtil.log(
            scope.getLogTag(),
            "登录请求结果2$value  url：${value.url} 登录状态：${model.checkExistResults}"
        )
        when {
           value.isSuccess -> {
               MmkvStore.put("country_domain", value.url)
               model.failureLiveData.value = ApiSuccessResponse(Pair(true, value.data ?: ""))
               model.checkExistResults.add(
                   Triple(
                       true,
                       0,
                       ""
                   )
               )
               LogUtil.log(scope.getLogTag(), "登录请求成功$value  登录状态：${model.checkExistResults}")
               // 一个域名请求成功后取消其余请求
               scope.cancel()
           }
            else -> {
                LogUtil.log(scope.getLogTag(), "登录请求失败 登录状态：${scope.isActive} ${model.checkExistResults}")
                // Both branches add the same entry: a missing code becomes 0 and a missing message
                // becomes empty, so a response with neither yields (false, 0, "").
                if (value.errorCode != null){
                   value.apply {
                   model.checkExistResults.add(
                       Triple(
                           false,
                           errorCode ?: 0,
                           errorMsg ?: ""
                       )
                   )
            }
            }else model.checkExistResults.add(
                   Triple(
                       false,
                       value.errorCode ?: 0,
                       value.errorMsg ?: ""
                   )
               )
            }
        }
    }
}
