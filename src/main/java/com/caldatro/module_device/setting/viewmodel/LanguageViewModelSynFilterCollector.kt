/*
 * Passes only 0 values on to the downstream collector; any other value stops the view model's
 * loading and is dropped.
 */
package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class LanguageViewModelSynFilterCollector(
    private val collector: FlowCollector<Int>,
    private val model: LanguageViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value != 0) {
            model.stopLoading()
        }
        when (value) {
            // 只有 0 继续向下游发送
            0 -> collector.emit(value)
        }
    }
}
