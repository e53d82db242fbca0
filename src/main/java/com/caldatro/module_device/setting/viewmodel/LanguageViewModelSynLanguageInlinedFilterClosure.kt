/*
 * Collecting this flow collects the upstream flow through LanguageViewModelSynFilterCollector, so
 * downstream receives only 0 values and other values stop loading.
 */
package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LanguageViewModelSynLanguageInlinedFilterClosure(
    private val flow: Flow<Int>,
    private val model: LanguageViewModel,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(LanguageViewModelSynFilterCollector(collector, model))
    }

}
