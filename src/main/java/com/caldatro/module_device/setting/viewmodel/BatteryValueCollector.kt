/*
 * Parses each emitted battery string, stores the number in the shared reference and passes it on
 * to WatchDataHelper.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.bean.WatchDataHelper
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

class BatteryValueCollector(private val ref: AtomicReference<Int?>) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Null or non-numeric text stores 0, while "85" stores 85.
        ref.set(value?.toIntOrNull() ?: 0)
        WatchDataHelper.setBatteryValue(ref.get()!!)
    }
}
