/*
 * Collector that, for each emitted value, writes the drink-reminder flag (1 open, 0 closed) into
 * the watch data, saves it, and then calls onSuccess.
 */
package com.caldatro.module_device.setting.viewmodel

import app.view.util.WatchInfoSaver
import com.caldatro.lib_common.bean.WatchDataHelper
import kotlinx.coroutines.flow.FlowCollector

class DrinkSwitchSaver(
    private val onSuccess: (() -> Unit)?,
    private val isOpen: Boolean
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val watchData = WatchDataHelper.getWatchData()
        watchData.drinkReminder = if (isOpen) 1 else 0
        WatchInfoSaver.save (watchData)
        onSuccess?.invoke()
    }
}
