/*
 * Handles a flow error by showing its message as a toast and stopping the view model's loading;
 * nothing is emitted to the collector.
 */
package com.caldatro.module_device.setting.viewmodel

import app.toast.ToastHelper
import kotlinx.coroutines.flow.FlowCollector

class LanguageViewModelSynLanguageClosure4(
    private val model: LanguageViewModel,
) : suspend (FlowCollector<Int>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, error: Throwable) {
        ToastHelper.showToast(error.message)
        model.stopLoading()
    }
}
