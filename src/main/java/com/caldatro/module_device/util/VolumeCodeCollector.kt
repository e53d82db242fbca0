/*
 * Terminal collector for volume sync requests that drops every result code it receives.
 */
package com.caldatro.module_device.util

import kotlinx.coroutines.flow.FlowCollector

class VolumeCodeCollector : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Result codes are ignored.
    }
}
