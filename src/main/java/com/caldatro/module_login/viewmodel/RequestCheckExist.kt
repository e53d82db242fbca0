/*
 * Checks the domains of the list one by one, recording each result on the model, until one
 * succeeds.
 */
package com.caldatro.module_login.viewmodel

import com.caldatro.lib_common.bean.AppDomainList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun CoroutineScope.requestCheckExist(
    list: AppDomainList,
    map: Map<String, Any>,
    model: LoginViewModel
){
    // catch sits before onStart and onCompletion, so it only sees exceptions from the domain
    // requests, not from those two handlers.
    CheckExistMappedFlow(list.list.asFlow(), map)
        .catch { e -> CheckExistCatchHandler()(this, e) }
        .onStart { CheckExistStartHandler(model)(this) }
        .onCompletion { cause -> CheckExistCompletionHandler(model)(this, cause) }
        .collect(CheckExistCollector(this, model))
}
